package biometric.verify

import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import biometric.BiometricRepository
import data.profile.BiometricApi

/**
 * The PIN-verify screen's view model (VerifyBiometricFragment): logs the user out through
 * BiometricApi and hands the outcome (LogoutResult) to the screen as view events; sessionStore
 * holds the session the screen attached.
 */
class BiometricVerifier(private val api: BiometricApi, val sessionStore: BiometricRepository) : BaseViewModel() {
    /** Ends the session: revokes the tokens and clears what is stored. */
    val logoutHandler: suspend () -> Unit = { api.logout() }

    fun emit(event: ViewEvent) = sendEvent(event)

    fun post(event: ViewEvent) = sendEvent(event)
}
