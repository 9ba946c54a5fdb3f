/*
 * Click callback that passes its captured ReviewModel to the clickHandler of a
 * ReviewSummaryAdapter.SummaryViewHolder.
 */
package app.review.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.station.info.ActionCallback;

import reviewmodel.ReviewModel;

public final class ReviewReportAction extends Lambda implements Function0 {
    public final ReviewSummaryAdapter.SummaryViewHolder holder;
    public final ReviewModel review;

    public ReviewReportAction(ReviewSummaryAdapter.SummaryViewHolder summaryViewHolder, ReviewModel summaryItem) {
        super(0);
        this.holder = summaryViewHolder;
        this.review = summaryItem;
    }

    /**
     * clickHandler is looked up when invoked, so a handler set after binding still receives the
     * review. A null handler ignores the click, and Unit is returned either way.
     */
    @Override
    public final Object invoke() {
        ActionCallback actionCallback = this.holder.clickHandler;
        if (actionCallback != null) {
            actionCallback.invoke(this.review);
        }
        return Unit.INSTANCE;
    }
}
