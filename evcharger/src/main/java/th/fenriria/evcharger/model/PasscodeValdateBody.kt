/*
 * Request body that carries a passcode, which may be tied to a station and a charge point; only
 * the passcode is required.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class PasscodeValdateBody(
    @SerializedName("stationid")
    val stationid: String? = null,
    @SerializedName("chargepointid")
    val chargepointid: String? = null,
    @SerializedName("passcode")
    val passcode: String

)
