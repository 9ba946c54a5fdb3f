/*
 * Renders a station's rating summary as a single header row: the average rating as formatted text
 * and as a star bar, the review count with a label, and a tappable info block. Callers assign
 * reviewModel and clickAction directly, and the class sends no change notification when they are
 * set. onCreateViewHolder inflates the layout and builds its binding into a holder, and
 * onBindViewHolder fills that holder from reviewModel and wires the tap to clickAction.
 */
package app.review.ui;

import app.flow.PriceFormatter;
import app.ui.action.CallbackLambda;
import app.common.ViewUtils;
import androidx.viewbinding.ViewBindings;
import inflater.ViewBindingInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.HeaderContainerBinding;
import app.binding.ItemRatingBinding;

import reviewmodel.ReviewModel;

/**
 * Shows one row while reviewModel is set and none while it is null.
 */
public final class StationRatingAdapter extends RecyclerView.Adapter {
    /**
     * Run when the info block is tapped; it may stay null, and the row still binds.
     */
    public CallbackLambda clickAction;
    /**
     * The single source of the row's content; getItemCount reads it to choose between one row and
     * none.
     */
    public ReviewModel reviewModel;

    @Override
    public final int getItemCount() {
        return this.reviewModel != null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the new view to the RecyclerView, which adds it to the
        // parent itself.
        View viewInflate = ViewBindingInflater.inflate(parent, 2131493090, parent, false);
        // The header is the only child this layout must contain.
        View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, 2131296947);
        if (viewFindChildViewById == null) {
            // A layout without the header fails here, naming the missing view's resource, rather
            // than failing later during binding.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131296947)));
        }
        // The inflated root is cast to ConstraintLayout, and the header views are bound from the
        // child found above.
        HeaderContainerBinding headerContainerBinding = new HeaderContainerBinding((ConstraintLayout) viewInflate, ItemRatingBinding.bind(viewFindChildViewById));
        return new SingleReviewViewHolder(headerContainerBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SingleReviewViewHolder holder = (SingleReviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReviewModel reviewModel = this.reviewModel;
        // getItemCount is zero while reviewModel is null, so a bind normally sees it set; a null
        // here throws an uninitialized-property exception.
        if (reviewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewModel");
            throw null;
        }
        String string = holder.itemView.getResources().getString(2131952361);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        HeaderContainerBinding headerContainerBinding = holder.binding;
        // The same rating appears twice: as text through PriceFormatter and as stars, narrowed to
        // float for the bar.
        headerContainerBinding.header.countText.setText(PriceFormatter.format(reviewModel.rating));
        headerContainerBinding.header.ratingBar.setRating((float) reviewModel.rating);
        // The count, a space, then the resource string, e.g. 3 gives "3 " and that text.
        headerContainerBinding.header.dateText.setText(reviewModel.count + " " + string);
        ConstraintLayout root = headerContainerBinding.header.infoBlock.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setOnClickListener(root, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Read on each click rather than at bind time, so a later assignment takes effect;
                // while null the click does nothing.
                CallbackLambda callbackLambda = StationRatingAdapter.this.clickAction;
                if (callbackLambda != null) {
                    callbackLambda.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class SingleReviewViewHolder extends RecyclerView.ViewHolder {
        public final HeaderContainerBinding binding;

        public SingleReviewViewHolder(HeaderContainerBinding headerContainerBinding) {
            super(headerContainerBinding.rootLayout);
            // Keeping the binding lets onBindViewHolder reach the header views without looking
            // them up on each bind.
            this.binding = headerContainerBinding;
        }
    }
}
