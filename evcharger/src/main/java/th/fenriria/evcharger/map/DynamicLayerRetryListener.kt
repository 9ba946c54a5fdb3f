/*
 * Dialog button listener that retries loading its map image layer, which makes that layer's
 * done-loading listeners run again.
 */
package th.fenriria.evcharger.map

import android.content.DialogInterface

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer

class DynamicLayerRetryListener(private val dynamicLayer: ArcGISMapImageLayer) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // retry loading the dynamic layer
        dynamicLayer.retryLoadAsync()
    }
}
