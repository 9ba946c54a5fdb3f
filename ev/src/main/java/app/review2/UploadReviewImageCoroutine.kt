/*
 * Uploads one review photo, keeps it with its returned path in uploadedPhotos, and reports the
 * result before passing the full item list to onPhotosChanged. UploadReviewImageCoroutine wraps
 * this as a no-argument suspend block.
 */
package app.review2

import app.photo.upload.PhotoItem
import station.review.event.CarInfoAction
import java.io.File
import kotlin.coroutines.Continuation

suspend fun writeReviewVm.uploadReviewImageCoroutine(
    item: PhotoItem,
    allItems: ArrayList<PhotoItem>
) {
    sendEvent(CarInfoAction.Refresh.instance)
    // An item with no file is still uploaded, using a File built from an empty path.
    val file = item.file ?: File("")
    val result = uploadPartSource.upload(file, null)
    // copy keeps the item's other fields and sets url to the returned filePath;
    // updateReviewCoroutine later sends these urls.
    val updatedItem = item.copy(url = result.filePath)
    uploadedPhotos.add(updatedItem)
    sendEvent(CarInfoAction.UploadImageSuccess(result))
    onPhotosChanged(allItems)
}

/** uploadReviewImageCoroutine as the block WriteReviewViewModel hands to launchSafely; the completion argument is unused. */
class UploadReviewImageCoroutine(
    private val viewModel: WriteReviewViewModel,
    private val item: PhotoItem,
    private val allItems: ArrayList<PhotoItem>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.uploadReviewImageCoroutine(item, allItems)
}
