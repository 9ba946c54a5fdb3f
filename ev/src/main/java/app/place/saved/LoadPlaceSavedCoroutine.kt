/*
 * Loads saved places and reports the result as events in a fixed order: Loading(true),
 * Loading(false), then either PlacesLoaded with the list or Empty, each followed by one more
 * Loading(false).
 */
package app.place.saved

internal suspend fun loadPlaceSaved(
    viewModel: PlaceSavedViewModel
) {
    viewModel.sendEvent(SavedPlacesLoadEvents.Loading(true))
    val answer = viewModel.placeSavedUseCase.execute()
    viewModel.sendEvent(SavedPlacesLoadEvents.Loading(false))
    if(answer.isNotEmpty()){
        viewModel.sendEvent(SavedPlacesLoadEvents.PlacesLoaded(answer))
        viewModel.sendEvent(SavedPlacesLoadEvents.Loading(false))
    }else{
        viewModel.sendEvent(SavedPlacesLoadEvents.Empty)
        viewModel.sendEvent(SavedPlacesLoadEvents.Loading(false))
    }
}

/**
 * The load as the block PlaceSavedViewModel.launchSafely runs.
 */
class LoadPlaceSavedCoroutine(
    private val viewModel: PlaceSavedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    /**
     * Only delegates to loadPlaceSaved, and the completion argument is never read.
     */
    override suspend fun invoke() = loadPlaceSaved(viewModel)
}
