package app.explore.search

import android.content.Context
import android.location.Location
import androidx.lifecycle.MediatorLiveData
import app.charger.repository.LocationHolder
import app.context.ContextHolder
import app.place.WayPointStore
import app.route.sync.FavoritePlaceStore
import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import app.station.saved.SavedStationsRepository
import app.location.LocationSearchResult
import app.location.model.LocationQuery
import com.google.android.gms.maps.model.LatLng
import network.api.SearchApi
import placedetail.GetPlaceDetailParams
import placedetail.PlaceDetailDataSource
import search.CountPair
import share.data.domain.place.model.PlaceDetailModel
import app.navigation.ResultSender

/**
 * Search screen (SearchByKeywordFragment): keyword search around a point, the keyword history, the
 * saved/recent counts and, in route mode, whether the current location can still be added as a stop.
 * The states reach the screen through searchResults.
 */
class SearchByKeywordViewModel(
    @JvmField val searchByKeywordUseCase: KeywordSearchUseCase,
    @JvmField val history: KeywordSearchStore,
    @JvmField val locationRepository: SearchLocationRepository,
    @JvmField val resultSender: ResultSender,
    @JvmField val routeStore: WayPointStore,
    @JvmField val locationProvider: LastLocationProvider,
    @JvmField val getPlaceDetailUseCase: PlaceNameLookup,
    @JvmField val resourceProvider: ContextHolder,
    @JvmField val savedPlaceRepository: SavedListSource,
    @JvmField val recentPlaceRepository: SavedListSource
) : BaseViewModel() {
    @JvmField
    var isRoutingMode = false

    @JvmField
    var restored = false

    @JvmField
    var savedKeyword: String? = null

    @JvmField
    var keyword: String? = null

    @JvmField
    var isSearching = false

    val routeMode: Boolean get() = isRoutingMode

    /** The screen's states (from sendEvent) and the raw search results. */
    @JvmField
    val searchResults = MediatorLiveData<Any?>().apply {
        addSource(events) { event -> event.contentIfNotHandled?.let { value = it } }
    }

    fun execute(block: Function1<*, *>, onError: Function2<*, *, *>) = launchSafely(block, onError)

    /** Searches the saved keyword (or "") around the known location. */
    fun searchNearby(keyword: String, location: LocationData) {
        savedKeyword = keyword
        @Suppress("UNCHECKED_CAST")
        execute(
            QuerySearchByKeyword(this, keyword, LatLng(location.latitude, location.longitude), null) as Function1<*, *>,
            SearchCallback(2, this) as Function2<*, *, *>
        )
    }

    fun applyResult(keyword: String, result: LocationSearchResult) {
        isSearching = false
        sendEvent(SearchByKeywordState.Results(keyword, result))
    }
}

sealed class SearchByKeywordState : ViewEvent {
    object Clear : SearchByKeywordState()

    object Hidden : SearchByKeywordState()

    class HistoryLoaded(@JvmField val history: List<String>) : SearchByKeywordState()

    class CurrentLocationButton(@JvmField val visible: Boolean) : SearchByKeywordState()

    class SavedCount(@JvmField val counts: CountPair) : SearchByKeywordState()

    class Results(@JvmField val keyword: String, @JvmField val result: LocationSearchResult) : SearchByKeywordState()

    class Failed(@JvmField val error: Throwable) : SearchByKeywordState()
}

/**
 * Failure fallback of the searches: the error goes to the screen as a state.
 */
class SearchCallback(@Suppress("UNUSED_PARAMETER") arity: Int, private val viewModel: SearchByKeywordViewModel?) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel?.sendEvent(SearchByKeywordState.Failed(error))
    }
}

interface KeywordSearchUseCase {
    suspend fun execute(keyword: String, latLng: LatLng): LocationSearchResult
}

/** Keyword search on the search API (POST ev/search/). */
class GetSearchByKeywordUseCase(private val api: SearchApi) : KeywordSearchUseCase {
    override suspend fun execute(keyword: String, latLng: LatLng): LocationSearchResult =
        api.searchEvs(LocationQuery(latLng.latitude, latLng.longitude, keyword))
}

/** The searched keywords, newest first, kept in the app's preferences. */
class KeywordSearchStore(context: Context) {
    private val prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE)

    fun save(keyword: String) {
        val list = (listOf(keyword) + getHistory().filter { it != keyword }).take(MAX)
        prefs.edit().putString(KEY, list.joinToString("\n")).apply()
    }

    fun getHistory(): List<String> = prefs.getString(KEY, null)?.split("\n")?.filter { it.isNotEmpty() } ?: emptyList()

    private companion object {
        const val KEY = "keywords"
        const val MAX = 10
    }
}

/** The device location and the keyword history, as the search screen reads them. */
class SearchLocationRepository(private val locationHolder: LocationHolder, private val history: KeywordSearchStore) {
    fun getLocation(): LocationData? = locationHolder.location?.let { LocationData(it.latitude, it.longitude) }

    fun getHistory(): List<String> = history.getHistory()
}

class LastLocationProvider(private val locationHolder: LocationHolder) {
    fun getLastLocation(): Location? = locationHolder.location
}

/** The place at a point (its name is the current-location label of a route stop). */
class PlaceNameLookup(private val placeDetailDataSource: PlaceDetailDataSource) {
    suspend fun execute(lat: Double, lng: Double): PlaceDetailModel =
        placeDetailDataSource.fetchPlaceDetail(
            GetPlaceDetailParams.LocationParams(lat, lng),
            placeDetailDataSource.lookupPlaceId(lat, lng)
        )
}

/** A list whose size a search tab shows. */
fun interface SavedListSource {
    suspend fun getList(): List<*>
}

/** Saved places of the user. */
class SavedPlacesList(private val store: FavoritePlaceStore) : SavedListSource {
    override suspend fun getList(): List<*> = store.fetchPlaces()
}

/** Saved stations of the user. */
class SavedStationsList(private val repository: SavedStationsRepository) : SavedListSource {
    override suspend fun getList(): List<*> = repository.fetchStations()
}
