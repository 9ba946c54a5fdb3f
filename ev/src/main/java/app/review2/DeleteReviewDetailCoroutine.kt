/*
 * Deletes the review with the given id, then sends the ReviewSource.Idle event.
 */
package app.review2

import station.review.event.ReviewSource

suspend fun deleteReviewVm2.deleteReviewDetailCoroutine(dummy: String) {
    deleteUseCase.delete(dummy)
    sendEvent(ReviewSource.Idle.instance)
}
