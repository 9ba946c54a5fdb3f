/*
 * Maps a JSON object onto typed fields. Parsing matches the SerializedName keys, so a property can
 * be renamed freely, but changing a key breaks parsing.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class ChargerInfoResult(
    @SerializedName("amp") val amp: Double,
    @SerializedName("kwh") val kwh: Double,
    @SerializedName("connectorlogo") val connecterLogo: String,
    @SerializedName("complete") val complete: Boolean,
    @SerializedName("staionname") val stationName: String,
    @SerializedName("logo") val logo: String
)
