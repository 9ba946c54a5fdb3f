package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * check email response.
 *
 */
data class CheckEmailResponse constructor(
        @SerializedName("isduplicate")
        val isDuplicate: Boolean
)
