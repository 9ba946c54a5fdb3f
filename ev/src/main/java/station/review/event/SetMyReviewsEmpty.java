/*
 * A data-free review state shared through one static instance and compared by identity.
 */
package station.review.event;

public final class SetMyReviewsEmpty extends ReviewState {
    public static final SetMyReviewsEmpty instance = new SetMyReviewsEmpty();
}
