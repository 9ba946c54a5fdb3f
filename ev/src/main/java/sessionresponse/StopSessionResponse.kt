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
 * Reply of POST ev/session-go/stop: the stopped session. The stop use case (StopSessionUseCase)
 * hands its members on by position to ChargerSummaryModel, so each member carries the reply's key
 * of the model field at its position (chargerId the sessionId, name the locationId, status the
 * receiptNo whose presence marks the receipt as ready, ...); the duration is the spent time.
 * Members the reply lacks stay null.
 */
data class StopSessionResponse(
    @SerializedName("sessionId")
    val chargerId: String? = null,
    @SerializedName("locationId")
    val name: String? = null,
    @SerializedName("invoiceNo")
    val address: String? = null,
    @SerializedName("receiptNo")
    val status: String? = null,
    @SerializedName("locationName")
    val cityName: String? = null,
    @SerializedName("transactionNo")
    val cityLabel: String? = null,
    @SerializedName("evseId")
    val countryCode: String? = null,
    @SerializedName("evseName")
    val postcode: String? = null,
    @SerializedName("connectorId")
    val myTeslaCode: String? = null,
    @SerializedName("status")
    val timezone: String? = null,
    @SerializedName("displayStatus")
    val currency: String? = null,
    @SerializedName("connectorPowerType")
    val location: String? = null,
    @SerializedName("operator")
    val operator: Operator? = null,
    @SerializedName("standardConnector")
    val connector: StandardConnector? = null,
    @SerializedName("expiryDateTime")
    val startAt: Date? = null,
    @SerializedName("createdAt")
    val stoppedAt: Date? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,
    @SerializedName("reservedDateTime")
    val reservedAt: Date? = null,
    @SerializedName("startDateTime")
    val willScheduledAt: Date? = null,
    @SerializedName("stopDateTime")
    val extraTimeTakenAt: Date? = null,
    @SerializedName("spentTime")
    val duration: SpentTime? = null,
    @SerializedName("co2Reduction")
    val costBeforeMinimumOvertime: Double? = null,
    @SerializedName("treePlanting")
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
