package listener

import android.content.DialogInterface
import app.ui.common.launchSafely
import biometric.verify.BiometricVerifier
import com.normevio.presenter.verify.LogoutErrorCoroutine
import com.normevio.presenter.verify.VerifyBiometricFragment
import com.normevio.presenter.verify.VerifyBiometricLogoutContinuation

/**
 * Written from its caller (app.ui.ActionLambda case 2, the PIN screen's dialog whose action button
 * carries the logout label): logs the user out through the screen's BiometricVerifier; a failure
 * goes to LogoutErrorCoroutine.
 */
class FragmentActionListener(private val fragment: VerifyBiometricFragment, private val variant: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val verifier = fragment.viewModel as BiometricVerifier
        verifier.launchSafely(VerifyBiometricLogoutContinuation(verifier, null), LogoutErrorCoroutine(verifier, null))
    }
}
