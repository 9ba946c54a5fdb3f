package explore.presenter.main

class OnConfirmEditFavoriteRouteContinuation(
    private val viewModel: ExploreViewModel,
    private val routeName: String
) : (suspend () -> Unit) {
    override suspend operator fun invoke() {
        // The default view is shown even when there is no route to update.
        viewModel.sendEvent(ExploreAction.ShowDefaultView.instance)
        viewModel.route?.let {

            // The route is replaced by updateRoute's result, carrying the new name and current way
            // points.
            viewModel.route = viewModel.stationSearchUseCase.updateRoute(
                it.copy(name = routeName, wayPoints = viewModel.wayPoints)
            )

            viewModel.sendEvent(ExploreAction.HideBottomSheet.instance)

            viewModel.showRouteConfirm()

            // Routing mode is exited only after the confirmation is shown.
            viewModel.sendEvent(RoutingAction.ExitRoutingMode.instance)
        }
    }
}
