/*
 * Zero-argument click callback that runs the imageLoader action of a
 * ReviewSummaryAdapter.SummaryViewHolder.
 */
package app.review.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.filter.checker.FilterActionLambda;

public final class ReviewMoreAction extends Lambda implements Function0 {
    public final ReviewSummaryAdapter.SummaryViewHolder holder;

    public ReviewMoreAction(ReviewSummaryAdapter.SummaryViewHolder summaryViewHolder) {
        super(0);
        this.holder = summaryViewHolder;
    }

    /**
     * The holder's field is read at click time, so a value set after binding still runs; a null
     * value makes the click do nothing.
     */
    @Override
    public final Object invoke() {
        FilterActionLambda filterActionLambda = this.holder.imageLoader;
        if (filterActionLambda != null) {
            filterActionLambda.invoke();
        }
        return Unit.INSTANCE;
    }
}
