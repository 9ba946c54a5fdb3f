package com.normevio.presenter.verify

import biometric.verify.BiometricVerifier

/**
 * Logs out the user and closes the current session, if any.
 */
private suspend fun BiometricVerifier.logout() {
    // Closing happens after LogoutSuccess is emitted; a null session skips the close.
    logoutHandler.invoke()
    emit(LogoutResult.LogoutSuccess.INSTANCE)
    sessionStore.session?.close()
}

/** logout as the suspend block the verifier's launch runs (LogoutErrorCoroutine takes its failure); completion is unused. */
class VerifyBiometricLogoutContinuation(
    private val verifier: BiometricVerifier,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = verifier.logout()
}
