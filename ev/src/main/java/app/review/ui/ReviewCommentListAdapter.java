/*
 * Shows paged review comments, each drawn by a ReviewCommentViewHolder and diffed by review id
 * through ReviewCommentDiffCallback. The three public handler fields are read only when a holder
 * is created or bound. translateHandler and expandHandler go into each new holder, and
 * reviewClickHandler goes into every bind. They should be set before rows appear, since changing
 * them later reaches only holders created or bound afterwards.
 */
package app.review.ui;

import app.review2.ReviewImageListOpenerAlt;
import app.review2.ReviewTaxInputLambda;
import app.ui.adapters.SwitchFunction;
import review.adapter.ReviewCommentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.paging.PagingDataAdapter;

import commentbinding.ReviewCommentBinding;

import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCommentListAdapter extends PagingDataAdapter<ReviewCommentModel, RecyclerView.ViewHolder> {
    public ReviewTaxInputLambda expandHandler;
    public final int loadingViewType;
    public ReviewImageListOpenerAlt reviewClickHandler;
    public SwitchFunction translateHandler;

    public ReviewCommentListAdapter() {
        super(new ReviewCommentDiffCallback());
        // Normal rows report view type 0, so the loading type is 1.
        this.loadingViewType = 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only the position equal to getItemCount(), one past the last row, gets the loading type.
        // With 10 items, positions 0 to 9 all get 0.
        return i == getItemCount() ? this.loadingViewType : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is ignored here, so every holder is a comment holder whatever type was
        // asked for.
        return new ReviewCommentViewHolder(ReviewCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.translateHandler, this.expandHandler);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReviewCommentViewHolder holder = (ReviewCommentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        ReviewCommentModel reviewCommentModel = (ReviewCommentModel) item;
        // PagingDataAdapter returns null for a placeholder that is not loaded yet, and such a row
        // is not bound.
        if (reviewCommentModel != null) {
            // The second bind argument is always false here. The preview adapter may pass true for
            // its first row.
            holder.bind(reviewCommentModel, false, this.reviewClickHandler);
        }
    }
}
