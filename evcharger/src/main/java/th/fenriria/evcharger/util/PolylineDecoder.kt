package th.fenriria.evcharger.util

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences

/**
 * Decodes a Google encoded polyline (as in a directions overview_polyline) into WGS84 points,
 * x = longitude and y = latitude.
 */
object PolylineDecoder {

    fun decode(encoded: String): List<Point> {
        val points = ArrayList<Point>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            // Each value is zig-zag encoded in 5-bit chunks, offset by 63, lowest chunk first.
            val values = IntArray(2)
            for (k in 0..1) {
                var result = 0
                var shift = 0
                var b: Int
                do {
                    b = encoded[index++].code - 63
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                values[k] = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            }
            lat += values[0]
            lng += values[1]
            points.add(Point(lng / 1e5, lat / 1e5, SpatialReferences.getWgs84()))
        }
        return points
    }
}
