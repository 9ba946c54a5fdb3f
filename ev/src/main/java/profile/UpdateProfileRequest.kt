package profile

import com.google.gson.annotations.SerializedName

/** Body of AccountApi.updateProfile (PUT ev/backend/users/profile); null fields are left as they are. */
data class UpdateProfileRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("mobileNumber") val mobileNumber: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("photo") val photo: String? = null,
)
