/*
 * Request body for a QR payment; each @SerializedName fixes the JSON key, so Kotlin names such as
 * langs or prices can be renamed freely.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

class QRBody (

    @SerializedName("lang")
    val langs: String,
    @SerializedName("duration")
    val durations: String,
    @SerializedName("stationid")
    val stationids: String,
    @SerializedName("mode")
    val modes: String,
    @SerializedName("customerprofileid")
    val customerprofileid: String,
    @SerializedName("connectortypeid")
    val connectortypeid: String,
    @SerializedName("paymentChannelId")
    val paymentChannelId: Int,
    @SerializedName("price")
    val prices: String


)
