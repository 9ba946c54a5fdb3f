package explore.presenter.main

import com.google.android.gms.maps.model.LatLngBounds
import kotlin.coroutines.Continuation

/** Written from its caller (place/ui/DispatchClickListener): loads the nearby results around the centre of bounds. */
class SearchThisAreaCallback(
    private val viewModel: ExploreViewModel,
    private val bounds: LatLngBounds
) : (suspend () -> Unit) {
    constructor(viewModel: ExploreViewModel, bounds: LatLngBounds, completion: Continuation<*>?) : this(viewModel, bounds)

    override suspend operator fun invoke() {
        viewModel.sendEvent(ExploreAction.HideSearchAreaButton.instance)
        viewModel.mapBounds = bounds
        viewModel.nearbyRequests.emit(bounds.center to viewModel.visibleDistance)
    }
}
