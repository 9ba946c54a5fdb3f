package app.place.saved

import app.navigation.NavigationResultHolder
import app.route.sync.FavoritePlaceStore
import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import kotlin.coroutines.Continuation
import share.data.domain.place.model.PlaceDetailModel

/**
 * Saved places screen (SavedPlacesFragment): loads the favourite places and publishes them as
 * PlaceSavedEvent values through events.
 */
class PlaceSavedViewModel(
    @JvmField val placeSavedUseCase: PlaceSavedUseCase,
    @JvmField val navigator: NavigationResultHolder
) : BaseViewModel()

/**
 * Loads the saved places.
 */
class PlaceSavedUseCase(private val store: FavoritePlaceStore) {
    suspend fun execute(): List<PlaceDetailModel> = store.fetchPlaces()
}

sealed class PlaceSavedEvent : ViewEvent {
    class ShowProgress(@JvmField val visible: Boolean) : PlaceSavedEvent()

    object ShowEmptyState : PlaceSavedEvent()

    class ShowPlaces(@JvmField val places: List<PlaceDetailModel>) : PlaceSavedEvent()
}

/**
 * The event names loadPlaceSaved uses, as PlaceSavedEvent values.
 */
object SavedPlacesLoadEvents {
    fun Loading(visible: Boolean): PlaceSavedEvent = PlaceSavedEvent.ShowProgress(visible)

    fun PlacesLoaded(places: List<PlaceDetailModel>): PlaceSavedEvent = PlaceSavedEvent.ShowPlaces(places)

    val Empty: PlaceSavedEvent = PlaceSavedEvent.ShowEmptyState
}

/**
 * Failure fallback of the saved-places load: hides the progress bar.
 */
class PlaceSavedCoroutine(
    private val viewModel: PlaceSavedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.sendEvent(PlaceSavedEvent.ShowProgress(false))
    }
}
