/*
 * Serves map layers from the remote API: the injected ApiService supplies the layer response, and
 * getLayer reshapes it inside the Observable chain into a list of Layer objects.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.remote.response.LayerResponse.Layer
import th.fenriria.evcharger.model.LayerDataSource

class LayerServiceDataSource(private val apiService: ApiService) : LayerDataSource {
    override fun getLayer(): Observable<List<Layer>> {
        // The map runs once per emitted response, so each subscriber gets a freshly built list
        // rather than the raw response.
        return apiService.getLayer()
            .map {
                // Each server entry becomes one Layer, in the server's order.
                it.layerList.map {
                    Layer(
                        id = it.id,
                        type = it.type,
                        url = it.url,
                        order = it.order
                    )
                }
            }
    }

    override fun addLayer(layer: Layer) {

    }
}
