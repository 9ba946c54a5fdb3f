package sessionresponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Reply of POST ev/session/reserve: the reserved session and until when it is held. */
data class ReserveSessionResponse(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("reservationDate")
    val reservationDate: String? = null,
    @SerializedName("expiryDateTime")
    val expiryDateTime: Date? = null
)
