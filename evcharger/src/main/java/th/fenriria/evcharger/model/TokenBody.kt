/*
 * Gson payload wrapping one non-null token under JSON key token.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class   TokenBody(
    @SerializedName("token") val token: String
)
