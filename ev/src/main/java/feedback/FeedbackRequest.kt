package feedback

import com.google.gson.annotations.SerializedName

/** Body of AccountApi.reportIssue (POST ev/request/issue), built from the feedback form. */
data class FeedbackRequest(
    @SerializedName("issueType") val issueType: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("stationName") val stationName: String?,
    @SerializedName("chargerType") val chargerType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: List<String>?,
)
