/*
 * Deletes the selected route, then reports it; without a selection, nothing happens.
 */
package route

suspend fun performDelete(viewModel: ManageFavoriteRouteViewModel) {
    val route = viewModel.selectedRoute ?: return
    viewModel.repository.delete(route.id)
    viewModel.sendEvent(ManageFavoriteRouteEvent.RouteDeleted(route.id))
}
