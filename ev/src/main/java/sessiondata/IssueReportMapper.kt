/*
 * Sends a feedback request through the profile repository and turns the reply into a
 * FeedbackResult, with a null code or message becoming an empty string.
 */
package sessiondata

import app.ads.ProfileRepository
import feedback.FeedbackRequest
import sessionmodel.FeedbackResult

class IssueReportMapper(
    private val profileRepository: ProfileRepository,
) : IssueReportSource {
    override suspend fun load(request: FeedbackRequest): FeedbackResult {
        val result = profileRepository.reportIssue(request)
        return FeedbackResult(
            code = result.code.orEmpty(),
            message = result.message.orEmpty(),
        )
    }
}
