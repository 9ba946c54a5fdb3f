/*
 * Lists layers under the layers key, each with an id, type, url and order given as strings.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class LayerResponse(@SerializedName("layers")
                        val layerList: List<Layer>) {

    /**
     * order is a string, so sorting it as text puts "10" before "2"; convert it to a number for
     * numeric ordering.
     */
    data class Layer(@SerializedName("id")
                        val id: String,

                        @SerializedName("type")
                        val type: String,

                        @SerializedName("url")
                        val url: String,

                        @SerializedName("order")
                        val order: String)
}
