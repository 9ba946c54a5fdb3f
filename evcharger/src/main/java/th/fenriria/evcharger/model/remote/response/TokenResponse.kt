/*
 * Token reply; id may be null while status is declared non-null.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("status")
    val status: String
)
