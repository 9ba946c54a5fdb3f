package sessiondata

import feedback.FeedbackRequest
import sessionmodel.FeedbackResult

/** Written from its implementation ChargerStatusMapper: sends an issue report and gives the server's code and message. */
interface ChargerStatusSource {
    suspend fun load(request: FeedbackRequest): FeedbackResult
}
