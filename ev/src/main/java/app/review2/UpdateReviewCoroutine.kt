/*
 * Uploads an edited review with its photos and reports progress as CarInfoAction events: Refresh
 * before the upload, then Clear and UpdateReviewSuccess after it. UpdateReviewCoroutine wraps the
 * call as a no-argument suspend block.
 */
package app.review2

import station.review.event.CarInfoAction
import kotlin.coroutines.Continuation

suspend fun writeReviewVm.updateReviewCoroutine(
    id: String,
    rating: Int,
    comment: String,
    isAnonymous: Boolean
) {
    sendEvent(CarInfoAction.Refresh.instance)
    // The list holds uploadedPhotos followed by photosWithUrl. Both are cleared only after the
    // upload returns, so an upload that throws leaves them in place.
    val allPhotos = ArrayList(uploadedPhotos)
    allPhotos.addAll(photosWithUrl)
    updateUseCase.uploadReview(id, rating, comment, isAnonymous, allPhotos)
    sendEvent(CarInfoAction.Clear.instance)
    sendEvent(
        CarInfoAction.UpdateReviewSuccess(
            rating, comment, isAnonymous,
            allPhotos.mapTo(ArrayList()) { it.url ?: "" }
        )
    )
    uploadedPhotos.clear()
    photosWithUrl.clear()
}

/** updateReviewCoroutine as a block object for launchSafely; the completion argument is unused. */
class UpdateReviewCoroutine(
    private val viewModel: WriteReviewViewModel,
    private val id: String,
    private val rating: Int,
    private val comment: String,
    private val isAnonymous: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.updateReviewCoroutine(id, rating, comment, isAnonymous)
}
