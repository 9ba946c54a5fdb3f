/*
 * One-argument callback that forwards a ReviewCommentModel to the expandHandler of a
 * ReviewSummaryAdapter.SummaryViewHolder.
 */
package app.review.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.dalsania.domain.model.ReviewCommentModel;

import app.station.info.StationInfoCallback;

public final class ReviewSelectAction extends Lambda implements Function1 {
    public final ReviewSummaryAdapter.SummaryViewHolder holder;

    public ReviewSelectAction(ReviewSummaryAdapter.SummaryViewHolder summaryViewHolder) {
        super(1);
        this.holder = summaryViewHolder;
    }

    /**
     * The argument must be a non-null ReviewCommentModel: null throws from checkNotNullParameter
     * and any other type fails the cast. The handler is read at call time and skipped if it is
     * null.
     */
    @Override
    public final Object invoke(Object obj) {
        ReviewCommentModel reviewCommentModel = (ReviewCommentModel) obj;
        Intrinsics.checkNotNullParameter(reviewCommentModel, "it");
        StationInfoCallback stationInfoCallback = this.holder.expandHandler;
        if (stationInfoCallback != null) {
            stationInfoCallback.invoke(reviewCommentModel);
        }
        return Unit.INSTANCE;
    }
}
