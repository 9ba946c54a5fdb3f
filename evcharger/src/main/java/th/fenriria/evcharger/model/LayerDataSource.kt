/*
 * Emits the current layer list and accepts new layers to add.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable
import th.fenriria.evcharger.model.remote.response.LayerResponse.Layer

interface LayerDataSource {
    fun getLayer(): Observable<List<Layer>>

    fun addLayer(layer: Layer)
}
