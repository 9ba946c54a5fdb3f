/*
 * Deletes the review with the given id through the comment use case, then sets the view model's
 * state to Loading.
 */
package app.review2

import station.review.event.ReviewState

object DeleteMyReviewContinuation {
    suspend operator fun invoke(
        reviews: StationReviewViewModel,
        p1: String,
    ) {

        val result = reviews.commentUseCase.deleteReview(p1)
        reviews.setState(ReviewState.Loading.instance)
    }
}
