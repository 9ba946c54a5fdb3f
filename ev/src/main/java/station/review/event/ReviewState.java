/*
 * View-state values for review screens: a Loading marker, a wrapper around a comment-state
 * container of review comments, and a wrapper around a single review model. Both wrappers reject
 * null in their constructors through Intrinsics.checkNotNullParameter, which lets their hashCode
 * and equals use the field directly. Both compare by field value.
 */
package station.review.event;

import state.ReviewCommentState;

import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.jvm.internal.Intrinsics;

import reviewmodel.ReviewModel;

import app.ui.common.ViewEvent;

public abstract class ReviewState implements ViewEvent {
    public ReviewState() {
    }

    /**
     * Shared marker with identity equality, so compare against Loading.instance.
     */
    public static final class Loading extends ReviewState {
        public static final Loading instance = new Loading();
    }

    public static final class SetUserReviews extends ReviewState {
        public final ReviewCommentState<ReviewCommentModel> reviewCommentModel;

        public SetUserReviews(ReviewCommentState<ReviewCommentModel> reviewCommentModel) {
            // Throws at construction on null, naming the parameter, so hashCode later never sees
            // null.
            Intrinsics.checkNotNullParameter(reviewCommentModel, "reviewCommentModel");
            this.reviewCommentModel = reviewCommentModel;
        }

        public int hashCode() {
            return this.reviewCommentModel.hashCode();
        }

        public String toString() {
            return "SetUserReviews(reviewCommentModel=" + this.reviewCommentModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetUserReviews)) {
                return false;
            }
            SetUserReviews setUserReviews = (SetUserReviews) obj;
            return Intrinsics.areEqual(this.reviewCommentModel, setUserReviews.reviewCommentModel);
        }
    }

    /**
     * Its toString label matches SetMyReviewsEvent's, but the two never compare equal because each
     * equals checks its own class.
     */
    public static final class SetMyReviews extends ReviewState {
        public final ReviewModel reviewModel;

        public SetMyReviews(ReviewModel reviewModel) {
            Intrinsics.checkNotNullParameter(reviewModel, "reviewModel");
            this.reviewModel = reviewModel;
        }

        public int hashCode() {
            return this.reviewModel.hashCode();
        }

        public String toString() {
            return "SetMyReviews(reviewModel=" + this.reviewModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetMyReviews)) {
                return false;
            }
            SetMyReviews setMyReviews = (SetMyReviews) obj;
            return Intrinsics.areEqual(this.reviewModel, setMyReviews.reviewModel);
        }
    }
}
