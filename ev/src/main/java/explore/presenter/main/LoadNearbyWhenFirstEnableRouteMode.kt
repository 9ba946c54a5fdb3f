package explore.presenter.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay

internal suspend fun ExploreViewModel.loadNearbyWhenFirstEnableRouteMode(
    location: LatLng,
) {
    // currentZoom is read only after the 500 ms pause and is then emitted with the location.
    delay(500L)
    val zoom = currentZoom
    routeLoader.emit(Pair(location, zoom))
}
