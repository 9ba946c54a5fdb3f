/*
 * When run, checks the tiled basemap's load status: a failed load is retried through a counter
 * shared across runs, and a loaded layer sets the fragment's mapZoomScale from its level-of-detail
 * table.
 */
package th.fenriria.evcharger.map

import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import kotlin.jvm.internal.Ref

class BasemapLoadWatcher(
    private val mapFragment: MapFragment,
    private val tiledLayer: ArcGISTiledLayer,
    private val countRetry: Ref.IntRef
) : Runnable {
    override fun run() {
        if (tiledLayer.loadStatus == LoadStatus.FAILED_TO_LOAD) {
            // Counts 0, 1 and 2 retry and count up; from 3 on, the fragment's alert gets a retry
            // callback that does not count.
            if (countRetry.element < 3) {
                tiledLayer.retryLoadAsync()
                countRetry.element++
            } else {
                mapFragment.alertCannotLoadMap { tiledLayer.retryLoadAsync() }
            }
        } else if (tiledLayer.loadStatus == LoadStatus.LOADED) {
            val levelOfDetail = tiledLayer.mapServiceInfo.tileInfo.levelsOfDetail
            mapFragment.mapZoomScale = levelOfDetail[mapFragment.zoomLevel].scale
        }
    }
}
