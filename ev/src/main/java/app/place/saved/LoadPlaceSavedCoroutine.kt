package app.place.saved

internal suspend fun loadPlaceSaved(
    viewModel: PlaceSavedViewModel
) {
    // Loading is cleared before the result event goes out. An empty list sends Empty instead of
    // PlacesLoaded.
    viewModel.sendEvent(ExploreEvent2.Loading(true))
    val answer = viewModel.placeSavedUseCase.execute()
    viewModel.sendEvent(ExploreEvent2.Loading(false))
    if(answer.isNotEmpty()){
        viewModel.sendEvent(ExploreEvent2.PlacesLoaded(answer))
        viewModel.sendEvent(ExploreEvent2.Loading(false))
    }else{
        viewModel.sendEvent(ExploreEvent2.Empty)
        viewModel.sendEvent(ExploreEvent2.Loading(false))
    }
}

/**
 * The load as the block PlaceSavedViewModel.launchSafely runs.
 */
class LoadPlaceSavedCoroutine(
    private val viewModel: PlaceSavedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadPlaceSaved(viewModel)
}
