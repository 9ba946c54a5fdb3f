package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.ChargerInfoResult

/**
 * get ChargerInfo response
 * convertModel to serializable ChargerInfoResult
 */
data class ChargerInfoResponse(
        @SerializedName("result")
        val chargerInfoResult: ChargerInfoResult,
        @SerializedName("status")
        val status: String
)
