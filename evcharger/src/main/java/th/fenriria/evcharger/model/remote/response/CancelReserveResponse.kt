package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Cancel reserve response
 */
data class CancelReserveResponse(
        @SerializedName("result")
        val result: ResultCancelReservation? = null,
        @SerializedName("status")
        val status: String? = null
)
