package sessionrequest

import com.google.gson.annotations.SerializedName
import share.data.data.model.charger.CostPerHour

/** Body of POST ev/session/reserve, in the order the reserve use case passes its values. */
data class ReserveSessionRequest(
    @SerializedName("paymentMethod")
    val paymentMethod: String?,
    @SerializedName("costPerHour")
    val costPerHour: CostPerHour?,
    @SerializedName("evseId")
    val evseId: String?,
    @SerializedName("connectorId")
    val connectorId: String?,
    @SerializedName("isOnline")
    val isOnline: Boolean?,
    @SerializedName("isLock")
    val isLock: Boolean?
)
