package issuetype

import app.ui.common.BaseViewModel

/**
 * Written from its callers (app.di4.SingleUseCaseViewModelDefinition, IssueTypeFetchCoroutine): the feedback form's
 * issue-type picker; [repository] gives the issue types it lists.
 */
class IssueTypeViewModel(@JvmField val repository: IssueTypeMapper) : BaseViewModel()
