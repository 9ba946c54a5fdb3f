/*
 * Gson maps the operationtype, modetype and other JSON keys to these three string lists.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

class FilterDefinition(
        @SerializedName("operationtype")
        val stationType : List<String >,
        @SerializedName("modetype")
        val chargerType : List<String>,
        @SerializedName("other")
        val other : List<String>
)
