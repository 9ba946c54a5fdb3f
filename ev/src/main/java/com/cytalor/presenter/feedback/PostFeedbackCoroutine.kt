/*
 * Posts a feedback report. It shows loading, sends the request through
 * profileRepository.reportIssue, sends the response as a success event and then hides loading. The
 * wrapper class lets Java callers run the post as a suspend lambda.
 */
package com.cytalor.presenter.feedback

import com.cytalor.presenter.feedback.selector.station.StationState
import feedback.FeedbackRequest
import kotlin.coroutines.Continuation

suspend fun FeedbackViewModel.postFeedbackCoroutine(feedbackRequest: FeedbackRequest) {

    sendEvent(FeedbackEvent.ShowLoading.INSTANCE)

    val feedbackResponse = profileRepository.reportIssue(feedbackRequest)

    sendEvent(FeedbackEvent.PostFeedbackSuccess(feedbackResponse))

    // This line runs only if reportIssue returns, so if it throws, HideLoading is not sent from
    // here.
    sendEvent(FeedbackEvent.HideLoading.INSTANCE)

}

/** The post FeedbackFragment launches from Java once the photos are uploaded: runs [postFeedbackCoroutine]. */
class PostFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val feedbackRequest: FeedbackRequest,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.postFeedbackCoroutine(feedbackRequest)
}
