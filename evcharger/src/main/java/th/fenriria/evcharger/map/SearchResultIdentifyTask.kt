/*
 * When run, schedules a job one second later on a Handler for the calling thread's looper, which
 * turns point into screen coordinates on map_view and identifies the image layer there.
 */
package th.fenriria.evcharger.map

import android.os.Handler
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.MapView
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.SearchResultItem

class SearchResultIdentifyTask(
    private val point: Point,
    private val fragment: MapFragment,
    private val searchResult: SearchResultItem
) : Runnable {
    override fun run() {
        Handler().postDelayed({
            // Skips identification if the fragment has no view by then.
            val view = fragment.view ?: return@postDelayed
            fragment.identifyImageLayer(
                view.findViewById<MapView>(R.id.map_view).locationToScreen(point)
            )
        }, 1000)
    }
}
