package app.route.sync

import app.ads.ChargerRemoteGateway
import com.ixnelio.domain.model.RouteModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Written from its callers: the saved routes come from the gateway through loadFavoriteRoutes. */
class RouteSyncSourceImpl(val remoteGateway: ChargerRemoteGateway) : RouteSyncSource {
    override fun observeSavedRoutes(): Flow<List<RouteModel>> = flow {
        emitAll(loadFavoriteRoutes())
    }
}
