/*
 * Loads the current place into a detail screen and tracks whether it is a favorite, reporting
 * everything to the view as events. The constructor starts two jobs. One fetches markers around
 * the place and sends the place with its stations. The other checks the place against stored
 * favorites. Save and unsave then replace the favorite flag with the source's answer.
 */
package app.place.detail

import app.data.MapDataSource as CurrentPlaceSource
import app.charger.repository.AppPreferences as MapsRepository
import app.explore.domain.NearbyMarkerSource
import app.route.sync.FavoritePlaceStore
import app.route.sync.PlaceDetailSource
import app.route.sync.PlaceSearchSource
import app.ui.common.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import share.data.domain.place.model.PlaceDetailModel
import share.data.domain.station.model.StationInfoModel
import app.ui.common.launchSafely

class PlaceDetailViewModel(
    private val detailRepository: NearbyMarkerSource,
    private val serviceRepository: CurrentPlaceSource,
    private val store: FavoritePlaceStore,
    private val checker: PlaceDetailSource,
    private val removeRepository: PlaceSearchSource,
    private val placeDetailSource: MapsRepository
) : BaseViewModel() {
    /**
     * Holds the latest favorite answer; every write is followed by an UpdateFavoriteButton event
     * carrying it.
     */
    var favorite: Boolean = false

    private var placeId: String? = null

    init {
        val placeDetail: PlaceDetailModel? = serviceRepository.currentPlace()

        launchSafely(block = { loadPlaceDetail(placeDetail = placeDetail) }, catchBlock = LoadPlaceDetailErrorHandler(placeDetail = placeDetail, owner = this))

        launchSafely(block = { checkFavoritePlace() }, catchBlock = CheckFavoritePlaceErrorHandler(2, null))
    }

    private suspend fun loadPlaceDetail(placeDetail: PlaceDetailModel?) {
        // placeId becomes null when there is no current place, and then no nearby lookup starts.
        placeId = placeDetail?.placeId
        placeDetail?.let {
            loadNearbyPlaces(placeDetail = it)
        }
    }

    /**
     * Reads the current place again rather than the placeId field, so it does not depend on
     * loadPlaceDetail having run first.
     */
    private suspend fun checkFavoritePlace() {
        val placeDetail: PlaceDetailModel? = serviceRepository.currentPlace()
        val favoritePlaces: List<PlaceDetailModel> = store.loadFavoritePlaces()

        favorite = store.checkFavorite(placeId = placeDetail?.placeId ?: "", favoritePlaces = favoritePlaces)

        sendEvent(PlaceDetailAction.UpdateFavoriteButton(favorite))
    }

    suspend fun saveFavoritePlace(placeId: String) {
        // The boolean returned by save becomes the flag unchanged, so the button shows whatever
        // the source reports.
        favorite = checker.save(placeId = placeId)

        sendEvent(PlaceDetailAction.UpdateFavoriteButton(favorite))
    }

    suspend fun unSaveFavoritePlace(placeId: String) {
        // Like saving, the flag takes remove's return value as is rather than being forced to
        // false.
        favorite = removeRepository.remove(placeId = placeId)

        sendEvent(PlaceDetailAction.UpdateFavoriteButton(favorite))
    }

    private suspend fun loadNearbyPlaces(placeDetail: PlaceDetailModel) {
        // Missing geometry or coordinates fall back to 0.0 each, so a place with lat 10.5 and no
        // lng is searched at (10.5, 0.0), always with radius 0.
        this@PlaceDetailViewModel.detailRepository.getMarkers(latLng = LatLng(/* latitude = */ placeDetail.geometry?.location?.lat ?: 0.0, /* longitude = */ placeDetail.geometry?.location?.lng
            ?: 0.0), radius = 0).onStart {
            // Loading shows before the first result arrives; a failure hides it and ends
            // collection, and each emitted (markers, stations) pair sends the place, then its stations.
            this@PlaceDetailViewModel.sendEvent(event = PlaceDetailAction.ShowViewLoading(true))
        }.catch { cause: Throwable ->
            this@PlaceDetailViewModel.sendEvent(event = PlaceDetailAction.ShowViewLoading(false))
        }.collect { value ->
            this@PlaceDetailViewModel.sendEvent(event = PlaceDetailAction.SetPlaceDetail(placeDetail))
            // Only the second element of the emitted pair is used, cast to the station list; the
            // first element is ignored.
            this@PlaceDetailViewModel.sendEvent(event = PlaceDetailAction.SetDataPlaceDetailAdapter(placeDetail, (value as Pair<*, *>).second as List<StationInfoModel>))
        }
    }

}
