package app.dispatch

import okhttp3.internal.connection.RealConnection
import androidx.navigation.fragment.findNavController
import com.beldavik.presenter.starting.StartChargingFragment
import com.beldavik.presenter.starting.StartingViewState
import com.ixnelio.presenter.main.view.ExploreFragment
import com.cytalor.presenter.ProfileAction
import com.cytalor.presenter.ProfileFragment
import com.cytalor.presenter.setting.pin.PinSettingFragment
import com.solradex.presenter.ScanQrActivity
import java.security.cert.X509Certificate
import navigation.TabSelectCallback
import biometric.BiometricSession
import share.data.constants.PinState

/** PinSettingFragment's biometric flows: its BiometricSession, resolved from Koin on first use. */
private val PinSettingFragment.biometricOrchestrator: BiometricSession
    get() = (biometricSessionLazy as Lazy<*>).value as BiometricSession

/** The PIN settings' menu item (change the PIN): opens the PIN screen at CHANGE_PIN (the current PIN, then the new one). */
private fun BiometricSession.openChangePin() = openPinSetting(PinState.CHANGE_PIN)

/**
 * No-argument callback; [kind] selects the action run against [frg].
 */
class FragmentActionLambda(
    val kind: Int,
    val frg: Any,
) : () -> Any? {
    /**
     * Any kind other than 0–4, including negatives, takes the else branch and casts frg to
     * ScanQrActivity; a wrong frg type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // No event is sent when there is no session.
        0 -> (frg as StartChargingFragment).viewModel!!.let { vm ->
            vm.session?.let { session ->
                vm.sendEvent(StartingViewState.OpenCall(session.locationPhoneNumber))
            }
            Unit
        }
        // Only this branch returns a value, a list of certificates; d being null throws
        // NullPointerException.
        1 -> (frg as RealConnection).handshake()!!.peerCertificates.map { it as X509Certificate }
        2 -> (frg as ProfileFragment).viewModel!!.let { vm ->
            vm.profileRepository.clearSkipMyCarKey()
            // isSkipCreatedPin is read after the key is cleared, so the event carries the
            // post-clear value.
            vm.sendEvent(ProfileAction.ClearSkipMyCarSuccess(vm.profileRepository.isSkipCreatedPin))
            Unit
        }
        3 -> {
            (frg as PinSettingFragment).biometricOrchestrator.openChangePin()
            Unit
        }
        4 -> {
            (frg as ExploreFragment).findNavController()
                .navigate(TabSelectCallback(0, false))
            Unit
        }
        else -> {
            (frg as ScanQrActivity).finish()
            Unit
        }
    }
}
