package explore.presenter.main

class OnCreateRoutingContinuation(
    private val viewModel: ExploreViewModel,
    private val routeName: String?
) : (suspend () -> Unit) {
    override suspend operator fun invoke() {
        viewModel.sendEvent(ExploreAction.ShowDefaultView.instance)
        // A null routeName is passed through unchanged.
        val route = viewModel.mapMarkerUseCase.createRoute(routeName, viewModel.wayPoints)
        // The new id is kept and then used for the favorite button state.
        viewModel.routeId = route.id
        viewModel.sendEvent(ExploreAction.HideBottomSheet.instance)
        viewModel.sendEvent(ExploreAction.UpdateRouteFavoriteButton(route.id, true, false))
    }
}
