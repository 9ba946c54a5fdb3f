package app.place.detail

import app.explore.domain.NearbyMarkerSource
import app.route.sync.PlaceDetailSource
import app.route.sync.PlaceSearchSource
import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import share.data.domain.place.model.PlaceDetailModel

// Named-argument forms of Java constructors and methods that this package's Kotlin code calls
// (Java functions take no named arguments); each passes its arguments on in order.

private typealias JavaLoadPlaceDetailErrorHandler = LoadPlaceDetailErrorHandler

// A fresh error callback has no continuation yet; each call gets its own through create().
fun LoadPlaceDetailErrorHandler(placeDetail: PlaceDetailModel?, owner: PlaceDetailViewModel): LoadPlaceDetailErrorHandler =
    JavaLoadPlaceDetailErrorHandler(null, placeDetail, owner)

fun BaseViewModel.sendEvent(event: ViewEvent): Job = sendEvent(event)

fun NearbyMarkerSource.getMarkers(latLng: LatLng, radius: Int?) = getMarkers(latLng, radius)

// The favourite-place calls under the names this view model uses: PlaceDetailSource saves the
// current place as a favourite, PlaceSearchSource's search call removes it (both return the
// reply's isFavorite flag).
suspend fun PlaceDetailSource.save(placeId: String): Boolean = loadPlaceDetail(placeId)

suspend fun PlaceSearchSource.remove(placeId: String): Boolean = searchPlaces(placeId)
