package app.dispatch

import app.station.viewmodel.StationInfoViewModel
import station.review.event.StationReviewAction
import kotlin.coroutines.Continuation

/**
 * Written from its caller (MultiTaskLambda kind 3, StationInfoFragment's favourite button), as the explore station
 * sheet's onFavoriteClick does it: a favourite station is removed, any other saved; the button and the snackbar then
 * show the new state. [completion] is the continuation slot of the decompiled constructor (always null).
 */
class StationInfoLoadAction(
    private val isFavourite: Boolean,
    private val viewModel: StationInfoViewModel,
    private val stationId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (isFavourite) {
            viewModel.dispatcher.unsaveFavoriteStation(stationId)
        } else {
            viewModel.analyticsTracker.saveFavoriteStation(stationId)
        }
        viewModel.sendEvent(StationReviewAction.ChangeFavoriteButtonState(!isFavourite))
        viewModel.sendEvent(StationReviewAction.ShowSnackBarFavorite(!isFavourite))
    }
}
