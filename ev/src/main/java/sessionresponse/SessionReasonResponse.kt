package sessionresponse

import com.google.gson.annotations.SerializedName

/** Reply of GET ev/session/reason/{reasonCode}: what a reason code means, with its picture. */
data class SessionReasonResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null
)
