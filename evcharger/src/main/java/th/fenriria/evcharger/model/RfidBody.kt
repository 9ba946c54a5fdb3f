package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

/**
 * Request of the RFID calls; null fields are left out of the JSON.
 */
data class RfidBody(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("userRfid") val userRfid: String? = null,
    @SerializedName("userEmail") val userEmail: String? = null,
    @SerializedName("expiredDate") val expiredDate: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null
)
