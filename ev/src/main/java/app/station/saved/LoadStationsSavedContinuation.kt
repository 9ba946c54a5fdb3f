package app.station.saved

/**
 * Shows the loading state while the saved stations are fetched, then emits either the stations or the empty state.
 */
internal suspend fun AlroNiaViewModel.loadStationsSaved() {
    emit(SavedStationsLoadEvents.Loading(true))
    val stations = stationRepository.fetchStations()
    // Loading is cleared before the result, so both outcomes follow a finished loading state.
    emit(SavedStationsLoadEvents.Loading(false))
    if (stations.isNotEmpty()) {
        emit(SavedStationsLoadEvents.Stations(stations))
    } else {
        emit(SavedStationsLoadEvents.Empty)
    }
}

/**
 * The load as the block AlroNiaViewModel.execute runs.
 */
class LoadStationsSavedContinuation(
    private val viewModel: AlroNiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadStationsSaved()
}
