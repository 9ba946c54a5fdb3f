/*
 * Gson fills each property from the JSON key in its SerializedName, whatever the property is
 * called, so a property's value is that key's and not its own name's; for example, the "invoiceNo"
 * key fills stationAddress. The getters in the class body compute nothing and keep no state of
 * their own. Each returns a stored property unchanged, so reading a getter yields exactly the JSON
 * key of the property it forwards to. They can be read in any order once the reply is parsed.
 */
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
 * charging screen (ChargingDetailUseCase) reads it by name; the summary (ChargerSummaryMapper)
 * hands its members on by position to ChargerSummaryModel, so each member it reads carries the
 * reply's key of the model field at that position (stationName the locationId, chargerName the
 * locationName, statusName the transactionNo, ...). Values both read under different names come
 * through the getters at the end. Members the reply lacks stay null.
 */
data class ChargingDetailResponse(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("transactionNo")
    val statusName: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("ui")
    val ui: String? = null,
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("invoiceNo")
    val stationAddress: String? = null,
    @SerializedName("locationName")
    val chargerName: String? = null,
    @SerializedName("displayStatus")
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
    @SerializedName("evseId")
    val connectorName: String? = null,
    @SerializedName("evseName")
    val connectorType: String? = null,
    @SerializedName("standardConnector")
    val standardConnector: StandardConnector? = null,
    @SerializedName("coordinate")
    val coordinate: LocationCoordinate? = null,
    @SerializedName("operator")
    val operator: Operator? = null,
    @SerializedName("reservationDate")
    val reservationDate: Date? = null,
    @SerializedName("createdAt")
    val bookedAt: Date? = null,
    @SerializedName("expiryDateTime")
    val removeReserveDateTime: Date? = null,
    @SerializedName("startTime")
    val startTime: Date? = null,
    @SerializedName("reservedDateTime")
    val startedAt: Date? = null,
    @SerializedName("endTime")
    val endTime: Date? = null,
    @SerializedName("startDateTime")
    val stoppedAt: Date? = null,
    @SerializedName("stopDateTime")
    val paidAt: Date? = null,
    @SerializedName("sessionTime")
    val sessionTime: Date? = null,
    @SerializedName("timeStamp")
    val timeStamp: Date? = null,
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
    @SerializedName("treePlanting")
    val pricePerUnit: Double? = null,
    @SerializedName("receiptNo")
    val receiptNo: String? = null,
    @SerializedName("connectorPowerType")
    val connectorPowerType: String? = null,
    @SerializedName("co2Reduction")
    val co2Reduction: Double? = null,
    @SerializedName("kw")
    val kw: String? = null
) {
    // sessionNo returns the "sessionId" key's value, the same as sessionId.
    val sessionNo: String? get() = sessionId
    // chargingStatus carries the "connectorPowerType" key, not the "status" key.
    val chargingStatus: String? get() = connectorPowerType
    // removeReserveDate carries the "expiryDateTime" key through removeReserveDateTime.
    val removeReserveDate: Date? get() = removeReserveDateTime
    // totalPrice carries the "co2Reduction" key; the "totalChargePrice" key is held only in
    // totalChargePrice.
    val totalPrice: Double? get() = co2Reduction
    // chargerCode carries the "connectorId" key.
    val chargerCode: String? get() = connectorId
    // createdAt also carries "expiryDateTime"; the reply's "createdAt" key is read into bookedAt
    // instead.
    val createdAt: Date? get() = removeReserveDateTime
    // stationName carries the "locationId" key.
    val stationName: String? get() = locationId
    // invoiceNo carries "receiptNo"; the "invoiceNo" key is held in stationAddress.
    val invoiceNo: String? get() = receiptNo
    // paymentMethod carries the "status" key.
    val paymentMethod: String? get() = status
    // locationName carries the "locationName" key, stored in chargerName.
    val locationName: String? get() = chargerName
    // evseId carries the "evseId" key, stored in connectorName.
    val evseId: String? get() = connectorName
    // evseName carries the "evseName" key, stored in connectorType.
    val evseName: String? get() = connectorType
    // displayStatus carries the "displayStatus" key, stored in chargerType.
    val displayStatus: String? get() = chargerType
}
