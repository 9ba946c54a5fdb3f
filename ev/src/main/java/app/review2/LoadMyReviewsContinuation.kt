/*
 * Fetches the user's reviews for the given id and publishes the result as a SetMyReviews state.
 */
package app.review2

import station.review.event.ReviewState

object LoadMyReviewsContinuation {
    suspend operator fun invoke(
        reviews: StationReviewViewModel,
        p1: String,
    ) {

        val result = reviews.reviewUseCase.getMyReviews(p1)
        reviews.setState(ReviewState.SetMyReviews(result))
    }
}
