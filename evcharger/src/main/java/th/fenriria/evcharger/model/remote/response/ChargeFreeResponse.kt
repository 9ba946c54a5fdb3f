package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.ChargeFreeResult

/**
 * ChargeFreeResponse
 * convertModel to serializable result
 */
data class ChargeFreeResponse(
        @SerializedName("result")
        val result: ChargeFreeResult? = null,
        @SerializedName("status")
        val status: String? = null
)
