/*
 * Wraps one address so that Gson serializes it as an object under the key email.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class Email(
        @SerializedName("email")
        val email: String
)
