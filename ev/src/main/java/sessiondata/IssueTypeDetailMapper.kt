/*
 * Fetches issue types and maps each one to an IssueTypeDetail; a null list yields an empty one.
 */
package sessiondata

import app.ads.LookupServiceApi
import app.charging.model.IssueTypeResponse
import sessionmodel.IssueTypeDetail

class IssueTypeDetailMapper(
    private val lookupService: LookupServiceApi,
) : IssueTypeSource {
    override suspend fun load(): List<IssueTypeDetail> {
        // The cast throws if fetchIssueTypes returns something other than IssueTypeResponse.
        val response = lookupService.fetchIssueTypes() as IssueTypeResponse
        return response.issueType?.map {
            IssueTypeDetail(
                code = it.code.orEmpty(),
                description = it.label.orEmpty(),
                title = it.description.orEmpty(),
            )
        }.orEmpty()
    }
}
