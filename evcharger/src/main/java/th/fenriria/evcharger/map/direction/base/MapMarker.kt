/*
 * Builds ArcGIS marker graphics for a list of route points in WGS84. The first point gets the
 * blank pin, the last gets the destination pin, and each middle point gets the numbered stop pin
 * at its own index. Points missing latitude or longitude are skipped but still use up their index,
 * so numbering follows the input list. The result is null rather than an empty list when no point
 * has coordinates.
 */
package th.fenriria.evcharger.map.direction.base

import android.content.Context
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.ContextCompat

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter

object MapMarker {

    /**
     * Order matters: index 0 is the start pin, indexes 1 to 10 are the numbered stops, and the
     * last entry is the destination.
     */
    private val pinIcons by lazy {
        arrayOf(
            R.drawable.pin_blank,
            R.drawable.pin_stop_01,
            R.drawable.pin_stop_02,
            R.drawable.pin_stop_03,
            R.drawable.pin_stop_04,
            R.drawable.pin_stop_05,
            R.drawable.pin_stop_06,
            R.drawable.pin_stop_07,
            R.drawable.pin_stop_08,
            R.drawable.pin_stop_09,
            R.drawable.pin_stop_10,
            R.drawable.pin_destination
        )
    }

    fun getMarkers(context: Context, items: List<RouteInputAdapter.Route>): List<Graphic>? {
        val lastIndex = items.lastIndex
        return arrayListOf<Graphic>()
            .apply {
                items.forEachIndexed { index, route ->
                    if (route.longitude != null && route.latitude != null) {
                        // For three points, index 0 gets pin_blank, 1 gets pin_stop_01 and 2 (the
                        // last index) gets pin_destination. A single point matches 0 first, so it
                        // gets the blank pin.
                        val icon = when (index) {
                            0 -> pinIcons.first()
                            lastIndex -> pinIcons.last()
                            else -> pinIcons[index]
                        }

                        // get() blocks until the symbol is built, and each drawable must be a
                        // BitmapDrawable for the cast to succeed.
                        add(
                            Graphic(
                                Point(
                                    route.longitude!!.toDouble(),
                                    route.latitude!!.toDouble(),
                                    SpatialReferences.getWgs84()
                                ),
                                PictureMarkerSymbol.createAsync(ContextCompat.getDrawable(context, icon) as BitmapDrawable)
                                    .get()
                            )
                        )
                    }
                }
            }
            .takeIf {
                // Returns null when every point lacked coordinates or the list was empty.
                it.isNotEmpty()
            }
    }
}
