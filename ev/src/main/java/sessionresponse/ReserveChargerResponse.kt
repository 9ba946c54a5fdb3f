package sessionresponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A session as ev/session/user, ev/session/start and ev/session/cancel return it (an empty object
 * when the user has none). The reservation's end comes as removeReserveTime; messages, ui and
 * removeReserveDate stay null when the reply lacks them.
 */
data class ReserveChargerResponse(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("connectorTitle")
    val connectorName: String? = null,
    @SerializedName("expiryDateTime")
    val removeReserveTime: Date? = null,
    @SerializedName("removeReserveDate")
    val removeReserveDate: String? = null,
    @SerializedName("messages")
    val messages: String? = null,
    @SerializedName("ui")
    val ui: String? = null
) {
    /** The id of the session the reply is about (the one just created for start). */
    val newSessionId: String? get() = sessionId
}
