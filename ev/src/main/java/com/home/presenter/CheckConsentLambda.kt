package com.home.presenter

import kotlin.coroutines.Continuation
import app.home.HomeViewModel

suspend fun HomeViewModel.checkConsentLambda() {
    sendEvent(HomeEvent.Retry.INSTANCE)
    // With no current user, only Retry is sent; Idle and ShowConsent are skipped.
    val user = settings.currentUser() ?: return
    val result = statusFlow.fetchVerifyData(user.email)
    sendEvent(HomeEvent.Idle.INSTANCE)
    sendEvent(HomeEvent.ShowConsent(result.requireConsent))
}

/** checkConsentLambda as the suspend block HomeFragment hands to the view model's launch; completion is unused. */
class CheckConsentLambda(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.checkConsentLambda()
}
