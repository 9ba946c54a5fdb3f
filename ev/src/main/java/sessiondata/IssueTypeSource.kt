package sessiondata

import issuetype.IssueTypeMapper
import sessionmodel.IssueTypeDetail

/**
 * Written from its implementation IssueTypeDetailMapper: the issue types of the lookup API. It is the
 * IssueTypeMapper the issue-type picker (IssueTypeViewModel) asks for.
 */
interface IssueTypeSource : IssueTypeMapper {
    suspend fun load(): List<IssueTypeDetail>

    override suspend fun fetchIssueTypes(): List<IssueTypeDetail> = load()
}
