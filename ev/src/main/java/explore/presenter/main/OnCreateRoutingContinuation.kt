/*
 * Saves the current way points as a new favourite route and records the id the store returns in
 * routeId. It then hides the bottom sheet and updates the favourite button for that id.
 */
package explore.presenter.main

import kotlin.coroutines.Continuation

class OnCreateRoutingContinuation(
    private val viewModel: ExploreViewModel,
    private val routeName: String?
) : (suspend () -> Unit) {
    constructor(viewModel: ExploreViewModel, routeName: String?, completion: Continuation<*>?) : this(viewModel, routeName)

    override suspend operator fun invoke() {
        viewModel.sendEvent(ExploreAction.ShowDefaultView.instance)
        // A null routeName is saved as an empty name.
        val route = viewModel.favoriteRouteStore.save(routeName.orEmpty(), viewModel.wayPoints)
        // The id comes from the saved result, because the inputs carry none.
        viewModel.routeId = route.id
        viewModel.sendEvent(ExploreAction.HideBottomSheet.instance)
        viewModel.sendEvent(ExploreAction.UpdateRouteFavoriteButton(route.id, true, false))
    }
}
