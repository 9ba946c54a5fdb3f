package sessionrequest

import com.google.gson.annotations.SerializedName

/** Body of POST ev/session-go/stop: the charging session to stop. */
data class StopSessionRequest(
    @SerializedName("sessionId")
    val sessionId: String?
)
