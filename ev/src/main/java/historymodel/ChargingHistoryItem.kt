package historymodel

import java.util.Date

/** One past charging session in the history list. dayLabel is set on the first session of a day. */
data class ChargingHistoryItem(
    val sessionId: String,
    val transactionNo: String,
    val locationName: String,
    val evseName: String,
    val total: Double?,
    val status: String,
    val createdAt: Date,
    var dayLabel: String? = null
)
