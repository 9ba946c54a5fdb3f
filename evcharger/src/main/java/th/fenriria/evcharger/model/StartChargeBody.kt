package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

/**
 * Starts charging either a reserved charger (reserveId) or a scanned charge point and connector.
 */
data class StartChargeBody(
    @SerializedName("reserveid") val reserveId: String? = null,
    @SerializedName("chargepoint") val chargepoint: String? = null,
    @SerializedName("connector") val connector: Int? = null
)
