/*
 * Request body for the forgot-password call, serialized by Gson under the JSON key "email".
 */
package th.fenriria.evcharger.model.remote

import com.google.gson.annotations.SerializedName

data class ForgetPasswordBody(
    @SerializedName("email")
    val email: String
)
