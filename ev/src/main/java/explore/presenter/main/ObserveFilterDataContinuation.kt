/*
 * Re-centres the map and starts a station reload each time stationUseCase's filter flow emits,
 * unless a place detail is loading. A zoomed-out map reloads by visible bounds through
 * boundsLoader; otherwise it reloads by centre and visibleRadius through routeLoader.
 */
package explore.presenter.main

class ObserveFilterDataContinuation(
    private val viewModel: ExploreViewModel
) : (suspend () -> Unit) {

    override suspend operator fun invoke() {
        viewModel.stationUseCase.getFilterFlow()
            .collect {
                if (!viewModel.isPlaceDetailLoading) {
                    if (viewModel.isZoomedOut()) {
                        // A null visibleBounds skips both the move and the emit.
                        viewModel.visibleBounds?.let {
                            viewModel.moveToCurrentLocation(zoomIn = false)
                            viewModel.boundsLoader.emit(Pair(it.southwest, it.northeast))
                        }
                    } else {
                        viewModel.visibleBounds?.center?.let {
                            viewModel.moveToCurrentLocation(zoomIn = false)
                            viewModel.routeLoader.emit(Pair(it, viewModel.visibleRadius))
                        }
                    }
                }
            }
    }
}
