package th.fenriria.evcharger

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import org.junit.Assert.assertEquals
import org.junit.Test
import th.fenriria.evcharger.model.StationViaRouteBody
import th.fenriria.evcharger.model.remote.nearby.RemoteStationNearby
import th.fenriria.evcharger.server.EvChargerServer

class RouteQueryProbeTest {
    @Test
    fun probe() {
        val server = EvChargerServer().start().trustAndPointApp()
        try {
            val pts = listOf(Point(100.5347, 13.7466, SpatialReferences.getWgs84()), Point(100.5393, 13.7469, SpatialReferences.getWgs84()))
            val stations = RemoteStationNearby().getStationViaRoute(StationViaRouteBody("1=1", pts)).blockingGet()
            println(stations)
            assertEquals(2, stations.size)
        } finally { server.close() }
    }
}
