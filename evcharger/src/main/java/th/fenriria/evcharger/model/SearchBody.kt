/*
 * Request body that Gson serializes with the search keyword as "keyword".
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class SearchBody(
    @SerializedName("keyword") val keyword: String
)
