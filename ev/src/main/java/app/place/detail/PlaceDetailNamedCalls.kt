package app.place.detail

import app.explore.domain.NearbyMarkerSource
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
