/*
 * Reservation request body; connectortypeid here is an Int, so it is sent as a JSON number.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

class ReserveCharge (

    @SerializedName("stationid")
    val stationid: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("connectortypeid")
    val connectortypeid: Int
    )
