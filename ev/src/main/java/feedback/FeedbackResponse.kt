package feedback

import com.google.gson.annotations.SerializedName

/** Answer of AccountApi.reportIssue. */
data class FeedbackResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("id") val id: String? = null,
)
