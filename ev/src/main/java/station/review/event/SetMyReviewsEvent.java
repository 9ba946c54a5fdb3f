/*
 * A review state wrapping a non-null review model, equal to another only by model value.
 */
package station.review.event;

import kotlin.jvm.internal.Intrinsics;

import reviewmodel.ReviewModel;

public final class SetMyReviewsEvent extends ReviewState {
    public final ReviewModel reviewModel;

    public SetMyReviewsEvent(ReviewModel reviewModel) {
        Intrinsics.checkNotNullParameter(reviewModel, "reviewModel");
        this.reviewModel = reviewModel;
    }

    public int hashCode() {
        return this.reviewModel.hashCode();
    }

    /**
     * Prints the label SetMyReviews, the same as ReviewState.SetMyReviews, so log lines alone
     * cannot tell the two apart; equals still keeps them distinct by class.
     */
    public String toString() {
        return "SetMyReviews(reviewModel=" + this.reviewModel + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMyReviewsEvent)) {
            return false;
        }
        SetMyReviewsEvent setMyReviews = (SetMyReviewsEvent) obj;
        return Intrinsics.areEqual(this.reviewModel, setMyReviews.reviewModel);
    }
}
