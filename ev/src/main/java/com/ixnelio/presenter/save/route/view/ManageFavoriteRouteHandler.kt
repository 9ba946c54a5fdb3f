package com.ixnelio.presenter.save.route.view

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.common.Event
import app.ui.common.ViewEvent
import route.ManageFavoriteRouteEvent

/**
 * Written from its callers (ManageFavoriteRouteDialogFragment, ManageFavoriteRouteDialogObserver):
 * the manage-route dialog's events. The only one its view model sends, RouteDeleted, tells the saved
 * routes (SavedFragment's result listener) which route went, then closes the dialog.
 */
class ManageFavoriteRouteHandler(private val fragment: ManageFavoriteRouteDialogFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (val event = (value as Event<ViewEvent>).getContentIfNotHandled()) {
            is ManageFavoriteRouteEvent.RouteDeleted -> {
                fragment.setFragmentResult(
                    "ManageFavoriteRouteBottomSheetDialog",
                    bundleOf("deleted_route_success_key" to true, "route_id_key" to event.routeId)
                )
                fragment.dismiss()
            }
            else -> {}
        }
    }
}
