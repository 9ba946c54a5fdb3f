package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * change password response
 *
 */
data class ChangePasswordResponse(
        @SerializedName("status")
        val status: String
)
