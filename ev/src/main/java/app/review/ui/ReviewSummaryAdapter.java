/*
 * Renders one summary card for a ReviewModel: a rating header, an action button and a nested list
 * that previews the model's comments. The card exists only while reviewModel is non-null. The
 * callback fields are copied into the holder when it is created, so they must be set before that.
 * On each bind, the model's comments are handed to the single shared ReviewPreviewAdapter along
 * with fresh click and expand actions. An empty comment list hides the button and rating block and
 * shows the title text instead.
 */
package app.review.ui;

import app.flow.PriceFormatter;
import app.filter.checker.FilterActionLambda;
import app.review2.ReviewRefreshOrImageViewerLambda;
import app.station.info.ActionCallback;
import app.station.info.StationInfoCallback;
import app.common.ViewUtils;
import androidx.viewbinding.ViewBindings;
import inflater.ViewBindingInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ListActionBinding;
import app.binding.ItemRatingBinding;

import reviewmodel.ReviewModel;

public final class ReviewSummaryAdapter extends RecyclerView.Adapter {
    public ActionCallback clickHandler;
    public StationInfoCallback expandHandler;
    public FilterActionLambda imageLoader;
    public ReviewRefreshOrImageViewerLambda translator;
    /**
     * Created once per summary adapter and passed to every holder, so the nested list always
     * reflects the most recently bound model.
     */
    public final ReviewPreviewAdapter previewAdapter;
    public ReviewModel reviewModel;

    /**
     * Keeps the binding and the callbacks as they were when the holder was created. Later changes
     * to the adapter's fields do not reach an existing holder.
     */
    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final ListActionBinding binding;
        public final FilterActionLambda imageLoader;
        public final ActionCallback clickHandler;
        public final StationInfoCallback expandHandler;
        public final ReviewPreviewAdapter previewAdapter;

        public SummaryViewHolder(ListActionBinding binding, FilterActionLambda imageLoader, ActionCallback clickHandler, StationInfoCallback expandHandler, ReviewPreviewAdapter previewAdapter) {
            super(binding.rootLayout);
            this.binding = binding;
            this.imageLoader = imageLoader;
            this.clickHandler = clickHandler;
            this.expandHandler = expandHandler;
            this.previewAdapter = previewAdapter;
        }
    }

    public ReviewSummaryAdapter() {
        ReviewPreviewAdapter reviewPreviewAdapter = new ReviewPreviewAdapter();
        // Starts with an empty list so the preview adapter can report a size before the first bind
        // gives it real comments.
        reviewPreviewAdapter.comments = EmptyList.INSTANCE;
        this.previewAdapter = reviewPreviewAdapter;
    }

    @Override
    public final int getItemCount() {
        // The adapter has at most one row, and none until a model is set.
        return this.reviewModel != null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = ViewBindingInflater.inflate(parent, 2131493087, parent, false);
        // Tracks the id reported if a required child view is missing.
        int missingId = 2131296947;
        // Children are looked up in a fixed order, and missingId is moved forward before each
        // lookup. When a lookup fails, the exception below names the first child that was not
        // found.
        View headerView = ViewBindings.findChildViewById(viewInflate, 2131296947);
        if (headerView != null) {
            ItemRatingBinding itemRatingBinding = ItemRatingBinding.bind(headerView);
            missingId = 2131297091;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, 2131297091);
            if (actionButton != null) {
                missingId = 2131297358;
                // This child is only required to exist; the binding does not keep it.
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131297358) != null) {
                    missingId = 2131297361;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297361);
                    if (recyclerView != null) {
                        // Casts the inflated root to LinearLayoutCompat, so the layout's root must
                        // be of that type.
                        ListActionBinding listActionBinding = new ListActionBinding((LinearLayoutCompat) viewInflate, itemRatingBinding, actionButton, recyclerView);
                        return new SummaryViewHolder(listActionBinding, this.imageLoader, this.clickHandler, this.expandHandler, this.previewAdapter);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SummaryViewHolder holder = (SummaryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReviewModel reviewModel = this.reviewModel;
        // getItemCount is 0 without a model, so this throws only if a row is bound while
        // reviewModel is null.
        if (reviewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewModel");
            throw null;
        }
        // The translator is read once per bind and wrapped in the ImagesChangeAction given to the
        // preview list.
        ReviewRefreshOrImageViewerLambda reviewRefreshOrImageViewerLambda = this.translator;
        List<ReviewCommentModel> list = reviewModel.comments;
        // With no comments, the action button goes GONE (8), the title text becomes VISIBLE (0)
        // and the rating block is hidden.
        if (list.isEmpty()) {
            ListActionBinding listActionBinding = holder.binding;
            listActionBinding.actionButton.setVisibility(8);
            ItemRatingBinding itemRatingBinding = listActionBinding.header;
            itemRatingBinding.titleText.setVisibility(0);
            itemRatingBinding.rootLayout.setVisibility(8);
        } else {
            // This resource text follows the count in the date line. For a count of 12 the line
            // reads "12 " followed by the text.
            String string = holder.itemView.getResources().getString(2131952361);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ListActionBinding listActionBinding2 = holder.binding;
            ItemRatingBinding itemRatingBinding2 = listActionBinding2.header;
            itemRatingBinding2.titleText.setVisibility(8);
            itemRatingBinding2.rootLayout.setVisibility(0);
            double d = reviewModel.rating;
            // The same rating is shown both as formatted text and as a float on the rating bar.
            String strFormat = PriceFormatter.format(d);
            itemRatingBinding2.countText.setText(strFormat);
            itemRatingBinding2.ratingBar.setRating((float) d);
            itemRatingBinding2.dateText.setText(reviewModel.count + " " + string);
            // The list is non-empty in this branch, so the condition always picks 0 and the button
            // is shown.
            listActionBinding2.actionButton.setVisibility(list.isEmpty() ^ true ? 0 : 8);
            ReviewPreviewAdapter reviewPreviewAdapter = holder.previewAdapter;
            if (reviewPreviewAdapter != null) {
                // Swapping in the new list, clearing firstExpanded and calling
                // notifyDataSetChanged redraws every preview row with none expanded.
                reviewPreviewAdapter.comments = list;
                reviewPreviewAdapter.firstExpanded = false;
                reviewPreviewAdapter.notifyDataSetChanged();
            }
            if (reviewPreviewAdapter != null) {
                // New expand and click actions are created on every bind, tied to this holder and
                // the current translator.
                reviewPreviewAdapter.expandHandler = new ReviewSelectAction(holder);
            }
            if (reviewPreviewAdapter != null) {
                reviewPreviewAdapter.clickHandler = new ImagesChangeAction(reviewRefreshOrImageViewerLambda);
            }
            listActionBinding2.recyclerView.setAdapter(reviewPreviewAdapter);
            // The button's action captures the holder and the model bound in this call.
            ViewUtils.setOnClickListener(listActionBinding2.actionButton, new ReviewReportAction(holder, reviewModel));
        }
        // Set in both branches, so the info block responds to clicks even when there are no
        // comments.
        ViewUtils.setOnClickListener(holder.binding.header.infoBlock.getRoot(), new ReviewMoreAction(holder));
    }
}
