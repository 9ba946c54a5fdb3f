/*
 * Response of starting a charge; transactionId stays null when absent.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class StartChargeResult(
    @SerializedName("transactionid") val transactionId: String? = null
)
