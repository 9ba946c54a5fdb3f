package sessionrequest

import com.google.gson.annotations.SerializedName

/** Body of POST ev/session/cancel: the reservation to cancel. */
data class CancelSessionRequest(
    @SerializedName("sessionId")
    val sessionId: String?
)
