/*
 * Parses filter options grouped under the stationtype, chargertype and other keys, each a list of
 * FilterType entries with an id, display name and image.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class FilterResponse(@SerializedName("stationtype")
                          val stationTypeList: List<FilterType>,
                          @SerializedName("chargertype")
                          val chargerTypeList: List<FilterType>,
                          @SerializedName("other")
                          val otherList: List<FilterType>) {

    /**
     * layerId is the only optional field and stays null when the layerid key is absent, while id,
     * name and image are declared non-null.
     */
    data class FilterType(@SerializedName("id")
                          val id: String,
                          @SerializedName("name")
                          val name: String,
                          @SerializedName("image")
                          val image: String,
                          @SerializedName("layerid")
                          val layerId: String? = null)
}
