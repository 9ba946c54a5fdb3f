/*
 * Turns each debounce(300) emission from routeLoader into a near-by pin load. The emitters in this
 * document send a centre and visibleRadius, which is destructured here as zoomLevel. Each emission
 * sets mapViewType to NEAR_BY_VIEW and replaces pinJob with a launchSafely call. That call uses
 * the routing-mode loader and continuation while isRouteCreating is true, and the normal-mode pair
 * otherwise.
 */
package explore.presenter.main

import app.flow.debounce
import com.ixnelio.domain.state.MapViewType
import kotlinx.coroutines.flow.catch

class ObserveNearByContinuation(
    private val viewModel: ExploreViewModel
) : (suspend () -> Unit) {

    override suspend operator fun invoke() {
        viewModel.routeLoader.debounce(300)
            .catch {
                it.printStackTrace()
            }
            .collect {
                viewModel.cancelJobs()
                val (center, zoomLevel) = it

                viewModel.mapViewType = MapViewType.NEAR_BY_VIEW

                viewModel.pinJob =
                    if (viewModel.isRouteCreating) {
                        viewModel.launchSafely(
                            LoadNearByRoutingMode(
                                viewModel,
                                center,
                                zoomLevel
                            ),
                            LoadNearByRoutingModeContinuation(viewModel)
                        )
                    } else {
                        viewModel.launchSafely(
                            LoadNearByNormalMode(
                                viewModel,
                                center,
                                zoomLevel
                            ),
                            LoadNearByNormalModeContinuation(viewModel)
                        )
                    }
            }
    }
}
