package review

import com.google.gson.annotations.SerializedName

/**
 * Written from its callers (network.api.ReviewApi submit and update, the review sources): the body
 * of a new or edited review. images are the URLs of the review's uploaded photos.
 */
open class SubmitReviewRequest(
    @SerializedName("rating") val rating: Int,
    @SerializedName("content") val content: String,
    @SerializedName("isShowMyVehicle") val isShowMyVehicle: Boolean,
    @SerializedName("images") val images: List<String>,
)
