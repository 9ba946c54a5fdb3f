/*
 * Fetches reviews from reviewSource for the given argument and sends them as SetMyReviews.
 */
package app.review2

import station.review.event.ReviewState.SetMyReviews

suspend fun filterCheckerVm2.loadMyReviews(dummy: String) {
    val result = reviewSource.fetch(dummy)
    sendEvent(SetMyReviews(result))
}
