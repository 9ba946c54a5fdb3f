package sessionresponse

import app.charger.data2.LocationCoordinate
import app.charger.data2.Operator
import app.charger.data2.SpentTime
import app.charger.data2.StandardConnector
import com.google.gson.annotations.SerializedName
import share.data.data.model.charger.DcStageOfCharge
import share.data.data.model.charger.EnergyNew
import share.data.data.model.charger.OverTime
import share.data.data.model.charger.Service
import share.data.data.model.charger.SessionCost
import java.util.Date

/**
 * Reply of GET ev/session/{sessionId}: one session with its charger, times, energy and cost. The
 * charging screen reads it under the charger's names, the summary under the station's; values
 * the reply gives once are read under both through the getters at the end. Members the reply
 * lacks stay null.
 */
data class ChargingDetailResponse(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("displayStatus")
    val statusName: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("ui")
    val ui: String? = null,
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("locationName")
    val stationName: String? = null,
    @SerializedName("stationAddress")
    val stationAddress: String? = null,
    @SerializedName("evseId")
    val chargerCode: String? = null,
    @SerializedName("evseName")
    val chargerName: String? = null,
    @SerializedName("chargerType")
    val chargerType: String? = null,
    @SerializedName("chargePointId")
    val chargePointId: String? = null,
    @SerializedName("chargeBoxId")
    val chargeBoxId: String? = null,
    @SerializedName("chargePointSerialNumber")
    val chargePointSerialNumber: String? = null,
    @SerializedName("chargePointModel")
    val chargePointModel: String? = null,
    @SerializedName("chargePoint")
    val chargePoint: Any? = null,
    @SerializedName("vendorId")
    val vendorId: String? = null,
    @SerializedName("vendorName")
    val vendorName: String? = null,
    @SerializedName("connectorId")
    val connectorId: String? = null,
    @SerializedName("connectorTitle")
    val connectorName: String? = null,
    @SerializedName("connectorPowerType")
    val connectorType: String? = null,
    @SerializedName("standardConnector")
    val standardConnector: StandardConnector? = null,
    @SerializedName("coordinate")
    val coordinate: LocationCoordinate? = null,
    @SerializedName("operator")
    val operator: Operator? = null,
    @SerializedName("paymentMethod")
    val paymentMethod: String? = null,
    @SerializedName("reservationDate")
    val reservationDate: Date? = null,
    @SerializedName("reservedDateTime")
    val bookedAt: Date? = null,
    @SerializedName("expiryDateTime")
    val removeReserveDateTime: Date? = null,
    @SerializedName("startTime")
    val startTime: Date? = null,
    @SerializedName("startDateTime")
    val startedAt: Date? = null,
    @SerializedName("endTime")
    val endTime: Date? = null,
    @SerializedName("stopDateTime")
    val stoppedAt: Date? = null,
    @SerializedName("paidAt")
    val paidAt: Date? = null,
    @SerializedName("sessionTime")
    val sessionTime: Date? = null,
    @SerializedName("timeStamp")
    val timeStamp: Date? = null,
    @SerializedName("createdAt")
    val createdAt: Date? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,
    @SerializedName("spentTime")
    val spentTime: SpentTime? = null,
    @SerializedName("dcStageOfCharge")
    val dcStageOfCharge: DcStageOfCharge? = null,
    @SerializedName("socStart")
    val socStart: Double? = null,
    @SerializedName("socEnd")
    val socEnd: Double? = null,
    @SerializedName("totalEnergy")
    val totalEnergy: Double? = null,
    @SerializedName("energyNew")
    val energyNew: EnergyNew? = null,
    @SerializedName("energy")
    val energy: EnergyNew? = null,
    @SerializedName("sessionCost")
    val sessionCost: SessionCost? = null,
    @SerializedName("overTime")
    val overTime: OverTime? = null,
    @SerializedName("service")
    val service: Service? = null,
    @SerializedName("totalChargePrice")
    val totalChargePrice: Double? = null,
    @SerializedName("totalParkingCharge")
    val totalParkingCharge: Double? = null,
    @SerializedName("pricePerUnit")
    val pricePerUnit: Double? = null,
    @SerializedName("invoiceNo")
    val invoiceNo: String? = null,
    @SerializedName("receiptNo")
    val receiptNo: String? = null
) {
    val sessionNo: String? get() = sessionId
    val chargingStatus: String? get() = status
    val removeReserveDate: Date? get() = removeReserveDateTime
    val totalPrice: Double? get() = totalChargePrice
}
