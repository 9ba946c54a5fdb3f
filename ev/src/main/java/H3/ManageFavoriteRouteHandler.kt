package H3

import app.ui.common.Event
import app.ui.common.ViewEvent
import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogFragment
import route.ExploreEvent2

/**
 * Written from its callers (ManageFavoriteRouteDialogFragment, ManageFavoriteRouteDialogObserver):
 * the manage-route dialog's events. The only one its view model sends, RouteDeleted, closes the dialog.
 */
class ManageFavoriteRouteHandler(private val fragment: ManageFavoriteRouteDialogFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when ((value as Event<ViewEvent>).getContentIfNotHandled()) {
            is ExploreEvent2.RouteDeleted -> fragment.dismiss()
            else -> {}
        }
    }
}
