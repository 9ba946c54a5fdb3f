package sessionmodel

/** Written from its caller (sessiondata.IssueReportMapper): the server's answer to an issue report. */
data class FeedbackResult(
    val code: String,
    val message: String,
)
