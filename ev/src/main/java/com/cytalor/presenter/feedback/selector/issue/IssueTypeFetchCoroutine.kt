/*
 * Sends a loading event, fetches issue types from the repository, emits them as a success, then
 * hides loading.
 */
package com.cytalor.presenter.feedback.selector.issue

import issuetype.IssueTypeViewModel

internal suspend fun IssueTypeViewModel.fetchIssueType() {
    sendEvent(IssueTypeEvent.IssueLoadingShown)
    val stations = repository.fetchIssueTypes()
    sendEvent(IssueTypeEvent.IssueTypeFetchSuccess(stations))
    sendEvent(IssueTypeEvent.IssueLoadingHidden)
}
