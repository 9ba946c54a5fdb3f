package sessionresponse

import app.charger.data2.Operator
import app.charger.data2.SpentTime
import app.charger.data2.StandardConnector
import com.google.gson.annotations.SerializedName
import share.data.data.model.charger.Energy
import share.data.data.model.charger.OverTime
import share.data.data.model.charger.Service
import share.data.data.model.charger.SessionCost
import java.util.Date

/**
 * Reply of POST ev/session-go/stop: the stopped session, read by the stop use case under its own
 * names (the station is the location, the charger the EVSE, the duration the spent time). Members
 * the reply lacks stay null.
 */
data class StopSessionResponse(
    @SerializedName("evseId")
    val chargerId: String? = null,
    @SerializedName("locationName")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("cityLabel")
    val cityLabel: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("myTeslaCode")
    val myTeslaCode: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("locationId")
    val location: String? = null,
    @SerializedName("operator")
    val operator: Operator? = null,
    @SerializedName("standardConnector")
    val connector: StandardConnector? = null,
    @SerializedName("startDateTime")
    val startAt: Date? = null,
    @SerializedName("stopDateTime")
    val stoppedAt: Date? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,
    @SerializedName("reservedDateTime")
    val reservedAt: Date? = null,
    @SerializedName("willScheduledAt")
    val willScheduledAt: Date? = null,
    @SerializedName("extraTimeTakenAt")
    val extraTimeTakenAt: Date? = null,
    @SerializedName("spentTime")
    val duration: SpentTime? = null,
    @SerializedName("totalChargePrice")
    val costBeforeMinimumOvertime: Double? = null,
    @SerializedName("minimumFee")
    val minimumFee: Double? = null,
    @SerializedName("energy")
    val energy: Energy? = null,
    @SerializedName("service")
    val service: Service? = null,
    @SerializedName("overTime")
    val overtime: OverTime? = null,
    @SerializedName("sessionCost")
    val sessionCost: SessionCost? = null,
    @SerializedName("note")
    val note: String? = null
)
