/*
 * Wraps one optional consent flag, sent under the JSON key isConsent and defaulting to null.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class ConsentBody(
    @SerializedName("isConsent") val consent: Boolean? = null
)
