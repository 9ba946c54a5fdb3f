/*
 * Gson payload carrying password and id under matching lowercase keys.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("password") val password: String,
    @SerializedName("id") val id: String
)
