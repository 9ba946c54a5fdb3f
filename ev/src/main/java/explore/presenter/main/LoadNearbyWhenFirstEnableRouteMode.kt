package explore.presenter.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun ExploreViewModel.loadNearbyWhenFirstEnableRouteMode(
    location: LatLng,
) {
    // visibleDistance is read only after the 500 ms pause and is then emitted with the location.
    delay(500L)
    val zoom = visibleDistance
    nearbyRequests.emit(Pair(location, zoom))
}

/** The load above as the suspend block the explore screen's Java actions launch. */
class LoadNearbyWhenFirstEnableRouteMode(
    private val viewModel: ExploreViewModel,
    private val location: LatLng,
) : (suspend () -> Unit) {
    constructor(viewModel: ExploreViewModel, location: LatLng, completion: Continuation<*>?) : this(viewModel, location)

    override suspend fun invoke() = viewModel.loadNearbyWhenFirstEnableRouteMode(location)
}
