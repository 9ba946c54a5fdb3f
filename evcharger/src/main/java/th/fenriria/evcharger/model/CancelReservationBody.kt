/*
 * Request body that pairs a reservation id with a cancel status, both sent as strings.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class CancelReservationBody(
    @SerializedName("reserveid") val reserveID: String,
    @SerializedName("reservecancelstatus") val reserveCancelStatus: String
)
