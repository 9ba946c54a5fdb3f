/*
 * Pairs a where clause with route points and derives a buffered route area as JSON for a station
 * query. The where string passes through unchanged, and the points are private but still count in
 * equals and toString.
 */
package th.fenriria.evcharger.model

import com.esri.arcgisruntime.geometry.GeodeticCurveType
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.LinearUnit
import com.esri.arcgisruntime.geometry.LinearUnitId
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences

data class StationViaRouteBody(
    val where: String,
    private val points: List<Point>,
){
    // 100 m geodetic buffer around the route polyline, as JSON
    val geometry: String
        get() {
            // This is recomputed on every read. The points are read as WGS84 coordinates and
            // joined into one polyline, and the 100.0 maximum deviation uses the same metre unit
            // as the buffer distance.
            val geometry = GeometryEngine.bufferGeodetic(
                Polyline(PointCollection(points), SpatialReferences.getWgs84()),
                100.0, LinearUnit(LinearUnitId.METERS), 100.0,
                GeodeticCurveType.SHAPE_PRESERVING
            )
            return geometry.toJson()
        }
}
