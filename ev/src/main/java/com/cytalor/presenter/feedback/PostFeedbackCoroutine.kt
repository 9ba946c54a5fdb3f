package com.cytalor.presenter.feedback

import com.cytalor.presenter.feedback.selector.station.StationState
import feedback.FeedbackRequest

suspend fun FeedbackViewModel.postFeedbackCoroutine(feedbackRequest: FeedbackRequest) {

    sendEvent(StationState.Loading.INSTANCE)

    val feedbackResponse = navigator.postFeedback(feedbackRequest)

    sendEvent(FeedbackAction.FeedbackSuccess(feedbackResponse))

    // HideLoading runs only after FeedbackSuccess; a failing post never reaches it.
    sendEvent(FeedbackAction.HideLoading)

}
