/*
 * Shows the first few comments of a list with the same view holder as the paged comment list.
 * comments must be set before the adapter is used, since the row count reads its size.
 * firstExpanded affects only row 0. Both handlers are read when a holder is created or bound.
 */
package app.review.ui;

import review.adapter.ReviewCommentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import commentbinding.ReviewCommentBinding;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPreviewAdapter extends RecyclerView.Adapter {
    public ImagesChangeAction clickHandler;
    public ReviewSelectAction expandHandler;
    public boolean firstExpanded;
    public List<ReviewCommentModel> comments;
    /**
     * Upper limit on how many comments the preview shows.
     */
    private static final int MAX_COMMENT_SIZE = 5;

    @Override
    public final int getItemCount() {
        // Returns the smaller of the list size and five. With 8 comments it returns 5, with 3 it
        // returns 3, and an empty list gives 0 rows.
        return this.comments.size() <= MAX_COMMENT_SIZE ? this.comments.size() : MAX_COMMENT_SIZE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ReviewCommentBinding reviewCommentBindingInflate = ReviewCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // expandHandler goes in the holder's second constructor slot and null in the third. The
        // paged adapter fills those slots with its translate and expand handlers.
        return new ReviewCommentViewHolder(reviewCommentBindingInflate, this.expandHandler, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReviewCommentViewHolder holder = (ReviewCommentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The second argument is true only for position 0, and only while firstExpanded is set.
        holder.bind(this.comments.get(i), this.firstExpanded && i == 0, this.clickHandler);
    }
}
