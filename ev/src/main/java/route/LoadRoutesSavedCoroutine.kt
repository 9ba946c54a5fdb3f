/*
 * Turns saved routes into events: Loading(true) on start, NoRoutes or RoutesSaved for each emitted
 * list, and Loading(false) only when the flow fails.
 */
package route

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun loadRoutesSaved(viewModel: RouteSavedViewModel) {
    // Suspends for as long as the repository flow keeps emitting.
    viewModel.repository.observeSavedRoutes()
        .onStart { viewModel.sendEvent(RouteSavedEvent.Loading(true)) }
        .catch { viewModel.sendEvent(RouteSavedEvent.Loading(false)) }
        .collect { list ->
            if (list.isEmpty()) {
                viewModel.sendEvent(RouteSavedEvent.NoRoutes)
            } else {
                viewModel.sendEvent(RouteSavedEvent.RoutesSaved(list))
            }
        }
}
