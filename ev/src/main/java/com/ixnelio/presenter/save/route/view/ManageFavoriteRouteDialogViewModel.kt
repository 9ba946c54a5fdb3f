package com.ixnelio.presenter.save.route.view

import androidx.lifecycle.LiveData
import app.ui.common.BaseViewModel
import app.ui.common.Event
import app.ui.common.ViewEvent
import com.ixnelio.domain.model.RouteModel

/**
 * What the manage-route dialog reads of its view model (route.RouteViewModel): the route it
 * manages and the events it renders.
 */
abstract class ManageFavoriteRouteDialogViewModel : BaseViewModel() {
    @JvmField
    var routeModel: RouteModel? = null

    @JvmField
    val liveState: LiveData<Event<ViewEvent>> = events
}
