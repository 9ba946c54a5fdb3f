/*
 * Emits the last known location with visibleRadius into routeLoader, which
 * ObserveNearByContinuation collects. When no location is available, nothing is emitted.
 */
package explore.presenter.main

import app.util.toLatLng

class OnCurrentLocationFocusContinuation(private val viewModel: ExploreViewModel) :
    (suspend () -> Unit) {
    override suspend operator fun invoke() {
        viewModel.directionsRepository.getLastLocation()?.toLatLng()?.let {
            viewModel.routeLoader.emit(Pair(it, viewModel.visibleRadius))
        }
    }
}
