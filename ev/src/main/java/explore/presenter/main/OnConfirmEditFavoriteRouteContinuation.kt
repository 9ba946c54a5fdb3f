/*
 * Stores the edited route under routeName with the current way points and keeps the returned
 * model, then hides the bottom sheet, shows the route confirmation and exits routing mode.
 * ShowDefaultView is always sent first, but a null routeModel skips everything after it.
 */
package explore.presenter.main

import kotlin.coroutines.Continuation

class OnConfirmEditFavoriteRouteContinuation(
    private val viewModel: ExploreViewModel,
    private val routeName: String
) : (suspend () -> Unit) {
    constructor(viewModel: ExploreViewModel, routeName: String, completion: Continuation<*>?) : this(viewModel, routeName)

    override suspend operator fun invoke() {
        viewModel.sendEvent(ExploreAction.ShowDefaultView.instance)
        viewModel.routeModel?.let {

            viewModel.routeModel = viewModel.favoriteRouteStore.update(
                it.copy(name = routeName, wayPoints = viewModel.wayPoints)
            )

            viewModel.sendEvent(ExploreAction.HideBottomSheet.instance)

            viewModel.showRouteConfirm()

            viewModel.sendEvent(RoutingAction.ExitRoutingMode.instance)
        }
    }
}
