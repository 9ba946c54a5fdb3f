package app.review2

import station.review.event.CarInfoAction

suspend fun writeReviewVm.updateReviewCoroutine(
    id: String,
    rating: Int,
    comment: String,
    isAnonymous: Boolean
) {
    sendEvent(CarInfoAction.Refresh.instance)
    // Photos that already have URLs are merged with the ones uploaded in this session, so the
    // update carries both.
    uploadedPhotos.addAll(photosWithUrl)
    updateUseCase.update(id, rating, comment, isAnonymous, uploadedPhotos)
    sendEvent(CarInfoAction.Clear.instance)
    sendEvent(
        CarInfoAction.UpdateReviewSuccess(
            rating, comment, isAnonymous,
            uploadedPhotos.map { it.url ?: "" }
        )
    )
    // Both lists are cleared only after success; if update throws, they keep their contents.
    uploadedPhotos.clear()
    photosWithUrl.clear()
}
