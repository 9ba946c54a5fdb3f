package placedetail

import app.charger.repository.PlacesDataSource
import app.charger.repository.ReverseGeocodingResponse
import com.google.android.gms.maps.model.LatLng
import places.NearbySearchResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// PlacesDataSource's searches as suspend calls: PlacesDataSource takes the continuation as its
// last argument (one of the *State types), so Kotlin can't call it as a suspend function.

@Suppress("UNCHECKED_CAST")
private suspend inline fun <T> awaitReply(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutine { continuation ->
        val reply = call(continuation)
        // A reply that did not suspend is already the answer; otherwise the state resumes it.
        if (reply !== COROUTINE_SUSPENDED) continuation.resume(reply as T)
    }

internal suspend fun PlacesDataSource.searchNearby(latLng: LatLng): NearbySearchResponse =
    awaitReply { searchNearby(latLng, FetchPlaceState(it)) }

internal suspend fun PlacesDataSource.searchNearbyByKeyword(latLng: LatLng, keyword: String): NearbySearchResponse =
    awaitReply { searchNearbyByKeyword(latLng, keyword, FetchPlaceState(it)) }

internal suspend fun PlacesDataSource.searchAt(lat: Double, lng: Double): ReverseGeocodingResponse =
    awaitReply { searchAt(lat, lng, LookupPlaceIdState(it)) }

internal suspend fun PlacesDataSource.searchAll(): PlaceDetailResponse =
    awaitReply { searchAll(LoadPlaceDetailState(it)) }
