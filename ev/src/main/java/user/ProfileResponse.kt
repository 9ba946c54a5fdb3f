package user

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The signed-in user's profile as AccountApi.getProfile returns it. Written from its one reader,
 * data.profile.ProfileMapper, which maps it onto app.user.UserProfile field by field (the JSON names
 * are UserProfile's field names).
 */
data class ProfileResponse(
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobileNumber") val mobileNumber: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("cardId") val cardId: String? = null,
    @SerializedName("cardIdExpiredDate") val cardIdExpiredDate: Date? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("createdAt") val createdAt: Date? = null,
    @SerializedName("updatedAt") val updatedAt: Date? = null,
)
