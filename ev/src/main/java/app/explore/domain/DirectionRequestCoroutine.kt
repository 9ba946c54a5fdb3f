package app.explore.domain

import app.route.RouteRepository
import app.transit.RouteDirection
import com.ixnelio.domain.model.WayPointModel
import kotlinx.coroutines.channels.ProducerScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.Continuation

/**
 * Written from its caller (NearbyFlowFactoryImpl.createFlow) and from what the earlier routing
 * handler (explore/presenter/main/LoadRoutingContinuation) read off the flow: the directions through
 * the given way points, in their order, sent once. The factory holds no collaborators, so the route
 * repository comes from Koin.
 */
class DirectionRequestCoroutine(
    private val markers: ArrayList<*>,
    private val factory: NearbyFlowFactoryImpl,
    completion: Continuation<*>?,
) : suspend (ProducerScope<RouteDirection>) -> Unit, KoinComponent {
    override suspend fun invoke(scope: ProducerScope<RouteDirection>) {
        @Suppress("UNCHECKED_CAST")
        val wayPoints = markers as List<WayPointModel>
        scope.send(get<RouteRepository>().getRouteDirection(wayPoints))
    }
}
