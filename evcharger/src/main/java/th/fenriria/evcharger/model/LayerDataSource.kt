package th.fenriria.evcharger.model

import io.reactivex.Observable

interface LayerDataSource {
    /**
     * Emits the whole layer list; addLayer returns nothing to observe.
     */
    fun getLayer(): Observable<List<Layer>>

    fun addLayer(layer: Layer)
}
