/*
 * Logs the user out and clears the stored user key and two skip flags, showing loading meanwhile.
 * It then reports success and records a logout analytics event. DoLogoutCoroutine lets Java start
 * this through a suspend invoke.
 */
package com.cytalor.presenter.setting.deactivate

import events.LogoutEvent
import kotlin.coroutines.Continuation
import ui.listener.DeactivateViewModel

internal suspend fun DeactivateViewModel.doLogout() {
    sendEvent(DeactivateState.Loading.INSTANCE)
    notifier.logout()
    // All three keys are cleared before LogoutSucceeded is sent, and Idle goes out first so
    // loading ends before success.
    preferences.clearUserKey()
    preferences.clearSkipMyCarKey()
    preferences.clearSkipCreatedPin()
    sendEvent(DeactivateState.Idle.INSTANCE)
    sendEvent(DeactivateState.LogoutSucceeded.INSTANCE)
    analytics.send(LogoutEvent)
}

/** The logout DeactivateAccountFragment launches from Java on LogoutRequested: runs [doLogout]. */
class DoLogoutCoroutine(private val viewModel: DeactivateViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.doLogout()
}
