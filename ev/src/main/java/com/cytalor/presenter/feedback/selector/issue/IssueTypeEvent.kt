package com.cytalor.presenter.feedback.selector.issue

import app.ui.common.ViewEvent
import sessionmodel.IssueTypeDetail

/** Written from its caller fetchIssueType: what the feedback form's issue-type picker shows while and after it loads. */
sealed class IssueTypeEvent : ViewEvent {
    object IssueLoadingShown : IssueTypeEvent()

    object IssueLoadingHidden : IssueTypeEvent()

    data class IssueTypeFetchSuccess(val issueTypes: List<IssueTypeDetail>) : IssueTypeEvent()
}
