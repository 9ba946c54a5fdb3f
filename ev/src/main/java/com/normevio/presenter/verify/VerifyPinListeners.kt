package com.normevio.presenter.verify

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import app.charger.repository.AppPreferences
import app.listener.BiometricErrorListener
import app.listener.BiometricFailureListener
import app.listener.BiometricSuccessListener
import biometric.BiometricSession
import com.normevio.R
import com.normevio.databinding.FragmentVerifyBiometricBinding
import timber.log.Timber

// Written from their caller VerifyBiometricFragment: the PIN verification's keypad, its PIN field
// watcher and the biometric prompt's listeners.

/** Types one digit of the keypad into the PIN field. */
private fun FragmentVerifyBiometricBinding.typeDigit(digit: String) {
    pinView.append(digit)
}

/** The PIN was entered or the biometric accepted: the PIN flow is done and its screen closes. */
private fun VerifyBiometricFragment.onVerified() {
    @Suppress("UNCHECKED_CAST")
    (promptServiceLazy as Lazy<BiometricSession>).value.cancel()
}

class OnKey0Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("0")
}

class OnKey1Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("1")
}

class OnKey2Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("2")
}

/** Key 3. kind 0 is the verification keypad, the one kind its caller passes. */
class OnKey3Click(private val kind: Int, private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("3")
}

class OnKey4Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("4")
}

class OnKey5Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("5")
}

class OnKey6Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("6")
}

class OnKey7Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("7")
}

class OnKey8Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("8")
}

class OnKey9Click(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) = binding.typeDigit("9")
}

/** Removes the last digit typed, if any. */
class OnKeyDeleteClick(private val binding: FragmentVerifyBiometricBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = binding.pinView.text ?: return
        if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
    }
}

/**
 * Checks the PIN once every cell is filled: the stored PIN closes the verification, any other
 * clears the field and says the PIN is wrong.
 */
class VerifyTextWatcher(
    private val fragment: VerifyBiometricFragment,
    private val binding: FragmentVerifyBiometricBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val pin = s?.toString() ?: return
        if (pin.length != binding.pinView.itemCount) return
        @Suppress("UNCHECKED_CAST")
        val preferences = (fragment.settingsServiceLazy as Lazy<AppPreferences>).value
        if (pin == preferences.readCreatedPin()) {
            fragment.onVerified()
        } else {
            binding.pinView.setText("")
            Toast.makeText(fragment.requireContext(), R.string.biometric_pin_invalid, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The biometric prompt accepted the user. kind 0: the target is the PIN verification screen. */
class SuccessNavigation(private val kind: Int, private val fragment: VerifyBiometricFragment) : BiometricSuccessListener {
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) = fragment.onVerified()
}

/** The biometric prompt ended with an error (or was dismissed): logged; the keypad stays for the PIN. */
object ErrorLogListener : BiometricErrorListener {
    override fun onError(errorCode: Int, errString: CharSequence) {
        Timber.tag("MEA_LOG")
        Timber.d("onAuthenticationError %d: %s", errorCode, errString)
    }
}

/** A biometric attempt was not recognised: logged; the prompt stays up for another try. */
object FailureListener : BiometricFailureListener {
    override fun onFailure() {
        Timber.tag("MEA_LOG")
        Timber.d("onAuthenticationFailed")
    }
}
