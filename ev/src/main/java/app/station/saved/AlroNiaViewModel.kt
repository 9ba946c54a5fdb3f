package app.station.saved

import androidx.lifecycle.LiveData
import app.analytics.EventLogger
import app.station2.StationInfoRepository
import app.ui.common.BaseViewModel
import app.ui.common.Event
import app.ui.common.ViewEvent
import share.data.domain.station.model.StationInfoModel

/**
 * Saved stations screen (AlroNiaFragment): loads the user's favourite stations and publishes them
 * as AlroNiaEvent values through state.
 */
class AlroNiaViewModel(
    @JvmField val stationRepository: SavedStationsRepository,
    @JvmField val analytics: EventLogger
) : BaseViewModel() {
    @JvmField
    val state: LiveData<Event<ViewEvent>> = events

    fun emit(event: ViewEvent) {
        sendEvent(event)
    }

    fun execute(block: Function1<*, *>, onError: Function2<*, *, *>) = launchSafely(block, onError)
}

/**
 * Favourite stations of the signed-in user.
 */
class SavedStationsRepository(private val source: StationInfoRepository) {
    suspend fun fetchStations(): List<StationInfoModel> = source.getFavoriteStations()
}

sealed class AlroNiaEvent : ViewEvent {
    class Loaded(@JvmField val items: List<StationInfoModel>) : AlroNiaEvent()

    /** Nothing saved: the empty-state layout is shown. */
    object Loading : AlroNiaEvent()

    class Progress(@JvmField val loading: Boolean) : AlroNiaEvent()
}

/**
 * The event names loadStationsSaved uses, as AlroNiaEvent values.
 */
object SavedStationsLoadEvents {
    fun Loading(loading: Boolean): AlroNiaEvent = AlroNiaEvent.Progress(loading)

    fun Stations(items: List<StationInfoModel>): AlroNiaEvent = AlroNiaEvent.Loaded(items)

    val Empty: AlroNiaEvent = AlroNiaEvent.Loading
}

/**
 * Failure fallback of the saved-stations load: hides the progress bar.
 */
class StationsSavedResultContinuation(
    private val viewModel: AlroNiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.emit(AlroNiaEvent.Progress(false))
    }
}
