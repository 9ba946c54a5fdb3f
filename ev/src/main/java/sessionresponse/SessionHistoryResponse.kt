package sessionresponse

import app.charger.data2.SessionHistory
import com.google.gson.annotations.SerializedName

/** Reply of GET ev/session/history: one page of the user's finished sessions. */
data class SessionHistoryResponse(
    @SerializedName("sessions")
    val sessions: List<SessionHistory>? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("totalElement")
    val totalElement: Int? = null
)
