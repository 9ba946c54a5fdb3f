package sessiondata

import feedback.FeedbackRequest
import sessionmodel.FeedbackResult

/** Written from its implementation IssueReportMapper: sends an issue report and gives the server's code and message. */
interface IssueReportSource {
    suspend fun load(request: FeedbackRequest): FeedbackResult
}
