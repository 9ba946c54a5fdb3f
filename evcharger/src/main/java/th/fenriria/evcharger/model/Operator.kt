/*
 * Holds one operator entry parsed by Gson from capitalized JSON keys; every field is nullable with
 * a default.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class Operator(
    @SerializedName("No") val no: Int? = 0,
    @SerializedName("OperatorId") val operatorId: String? = "",
    @SerializedName("Name") val name: String? = "",
    @SerializedName("Image") val image: String? = ""
)
