/*
 * Maps a profile JSON object whose fields are all nullable and default to null. A missing key
 * therefore leaves its field null, so callers must null-check every field, including the car list.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class CustomerProfileResult(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("car")
    val car: List<CarProfile>? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null,
    @SerializedName("usecarfornearby")
    val usecarfornearby: Boolean? = null
)
