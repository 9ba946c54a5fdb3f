package explore.presenter.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.catch

class LoadRoutingContinuation(
    private val viewModel: ExploreViewModel,
    private val onResult: ((Boolean) -> Unit)?
) : (suspend () -> Unit) {
    override suspend operator fun invoke() {
        // Request a route through all way points and draw its polyline
        val positions = viewModel.wayPoints.map { it.latLng!! }

        viewModel.historyStore.createFlow(positions)
            .catch {
                it.printStackTrace()
                onResult?.invoke(false)
            }
            .collect { response ->
                viewModel.routeResult = response
                // Only the first route is drawn, and an empty routeList reports false. The catch above
                // only sees upstream errors, so errors in this block skip onResult(false).
                val route = response.routeList.firstOrNull()
                if (route == null) {
                    onResult?.invoke(false)
                    return@collect
                }
                val legs = route.legList
                val points = mutableListOf<LatLng>()
                legs.forEach { leg ->
                    val legPoints = mutableListOf<LatLng>()
                    leg.steps?.forEach { step ->
                        legPoints.add(step.startPoint.latLng)
                        step.viaPoints?.let {
                            val viaPoints = it.points
                            if (viaPoints.size > 0) legPoints += viaPoints
                        }
                        legPoints.add(step.endPoint.latLng)
                    }
                    // Steps share end and start points, so A→B, B→C gives A,B,B,C and distinct()
                    // leaves A,B,C. Repeats across legs are kept.
                    points += legPoints.distinct()
                }
                viewModel.sendEvent(MapAction.DrawRouting(points))
                onResult?.invoke(true)
            }
    }
}
