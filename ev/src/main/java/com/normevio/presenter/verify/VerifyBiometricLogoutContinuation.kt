package com.normevio.presenter.verify

import biometric.BiometricVerifier

/**
 * Logs out the user and closes the current session, if any.
 */
private suspend fun BiometricVerifier.logout() {
    // Closing happens after LogoutSuccess is emitted; a null session skips the close.
    logoutHandler.invoke()
    emit(LogoutResult.LogoutSuccess.INSTANCE)
    sessionStore.session?.close()
}
