package com.cytalor.presenter.feedback

import app.photo.upload.PhotoItem
import java.io.File

suspend fun FeedbackViewModel.uploadImageCoroutine(
    photo: PhotoItem,
    sortPhotos: ArrayList<PhotoItem>
) {

    sendEvent(FeedbackAction.ShowLoading)
    // A photo without a file is uploaded as an empty path
    val file = photo.file ?: File("")

    val uploadResponse = feedbackRepository.uploadImage(file, "sample-app/issue")

    // The stored copy carries the response's filePath instead of its local path.
    photos.add(photo.copy(filePath = uploadResponse.filePath))

    sendEvent(FeedbackAction.UploadImageSuccess(uploadResponse))

    // A failed upload skips the list update and this reload.
    loadPhotos(sortPhotos)
}
