package com.home.presenter

import app.home.HomeViewModel

suspend fun HomeViewModel.checkConsentLambda() {
    sendEvent(HomeEvent.Retry.INSTANCE)
    // With no current user, only Retry is sent; Idle and ShowConsent are skipped.
    val user = settings.currentUser() ?: return
    val result = statusFlow.fetchVerifyData(user.email)
    sendEvent(HomeEvent.Idle.INSTANCE)
    sendEvent(HomeEvent.ShowConsent(result.requireConsent))
}
