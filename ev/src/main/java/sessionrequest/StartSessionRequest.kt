package sessionrequest

import com.google.gson.annotations.SerializedName

/** Body of POST ev/session/start: the session (a reservation) to start charging in. */
data class StartSessionRequest(
    @SerializedName("sessionId")
    val sessionId: String?
)
