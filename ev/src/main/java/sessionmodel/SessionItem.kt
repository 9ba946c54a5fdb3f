package sessionmodel

import share.data.data.model.charger.SessionCost
import java.util.Date

/**
 * Written from its caller (sessiondata.SessionListMapper): one past session of the history list.
 * dayLabel is set on the first session of a day.
 */
data class SessionItem(
    val sessionId: String,
    val locationId: String,
    val invoiceNo: String,
    val transactionNo: String,
    val locationName: String,
    val evseId: String,
    val evseName: String,
    val sessionCost: SessionCost?,
    val displayStatus: String,
    val status: String,
    val createdAt: Date,
    val updatedAt: Date,
    val isSpecial: Boolean,
    val sessionTime: String,
    var dayLabel: String? = null,
)
