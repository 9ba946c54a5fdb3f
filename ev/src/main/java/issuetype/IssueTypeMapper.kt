package issuetype

import sessionmodel.IssueTypeDetail

/** Written from its callers (IssueTypeViewModel, IssueTypeFetchCoroutine): the issue types a feedback can be filed under. */
interface IssueTypeMapper {
    suspend fun fetchIssueTypes(): List<IssueTypeDetail>
}
