/*
 * Submits a review together with the view model's uploaded photos. It then dispatches the car-info
 * Clear and Reset actions and empties the photo list.
 */
package app.review2

import station.review.event.CarInfoAction

object AddReviewContinuation {
    suspend operator fun invoke(
        viewModel: WriteReviewViewModel,
        stationId: String,
        rating: Int,
        content: String,
        checked: Boolean,
    ) {

        val photos = viewModel.uploadedPhotos
        viewModel.addUseCase.submitReview(
            stationId,
            rating,
            content,
            checked,
            photos
        )
        viewModel.dispatch(CarInfoAction.Clear.instance)
        viewModel.dispatch(CarInfoAction.Reset.instance)
        // Runs last, after submitReview has returned. If submission throws, neither the dispatches
        // nor this clear take place.
        photos.clear()
    }
}
