package user

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The signed-in user's profile as AccountApi.getProfile returns it. Written from its one reader,
 * data.profile.ProfileMapper, which maps it onto app.user.UserProfile field by field (the JSON names
 * follow UserProfile's).
 */
data class ProfileResponse(
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("card_id") val cardId: String? = null,
    @SerializedName("card_id_expired_date") val cardIdExpiredDate: Date? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
)
