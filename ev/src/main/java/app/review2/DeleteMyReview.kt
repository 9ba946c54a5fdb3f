/*
 * Deletes the given review, then sends SetMyReviewsEmpty once the delete returns.
 */
package app.review2

import station.review.event.SetMyReviewsEmpty

suspend fun filterCheckerVm2.deleteMyReview(reviewId: String) {
    deleteUseCase.delete(reviewId)
    sendEvent(SetMyReviewsEmpty.instance)
}
