package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.ReservationStateResult

/**
 * get current reservation running state response
 */
data class CustomerStateResponse(
        @SerializedName("result")
        val result: ReservationStateResult,
        @SerializedName("status")
        val status: String
)
