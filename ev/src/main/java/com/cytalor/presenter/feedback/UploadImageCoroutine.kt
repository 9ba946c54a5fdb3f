/*
 * Uploads one feedback photo to a fixed folder and adds a copy carrying the returned filePath to
 * photos. It then sends a success event and calls loadPhotos with sortPhotos. The wrapper class
 * lets a caller run a single upload as a suspend lambda.
 */
package com.cytalor.presenter.feedback

import app.photo.upload.PhotoItem
import java.io.File
import kotlin.coroutines.Continuation

suspend fun FeedbackViewModel.uploadImageCoroutine(
    photo: PhotoItem,
    sortPhotos: ArrayList<PhotoItem>
) {

    sendEvent(FeedbackEvent.ShowLoading.INSTANCE)
    // A photo without a file is uploaded as an empty path
    val file = photo.file ?: File("")

    val uploadResponse = feedbackRepository.upload(file, "sample-app/issue")

    // The stored entry is a copy whose url is the server filePath, so the passed photo object
    // itself is left unchanged.
    photos.add(photo.copy(url = uploadResponse.filePath))

    sendEvent(FeedbackEvent.UploadImageSuccess(uploadResponse))

    // This call runs only after photos already holds this photo's url.
    loadPhotos(sortPhotos)
}

/** One photo upload of [FeedbackViewModel.loadPhotos]: runs [uploadImageCoroutine]. */
class UploadImageCoroutine(
    private val viewModel: FeedbackViewModel,
    private val photo: PhotoItem,
    private val sortPhotos: ArrayList<PhotoItem>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.uploadImageCoroutine(photo, sortPhotos)
}
