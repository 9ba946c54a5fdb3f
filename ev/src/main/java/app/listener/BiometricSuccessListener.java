package app.listener;

import androidx.biometric.BiometricPrompt;

/** Receives the result of a successful biometric authentication. */
public interface BiometricSuccessListener {
    void onSuccess(BiometricPrompt.AuthenticationResult result);
}
