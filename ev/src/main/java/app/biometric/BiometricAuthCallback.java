/*
 * Forwards BiometricPrompt outcomes to whichever listeners are set on the shared BiometricHelper.
 * It reads them at callback time, so listeners assigned after construction are still used, and a
 * null listener is skipped. Failure and success also show a short toast whatever the listener
 * does; errors show none.
 */
package app.biometric;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import app.listener.BiometricErrorListener;
import app.listener.BiometricSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Context context;
    public final BiometricHelper manager;

    public BiometricAuthCallback(BiometricHelper biometricHelper, Context context) {
        this.manager = biometricHelper;
        this.context = context;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // checkNotNullParameter throws before any listener is touched if errString is null.
        Intrinsics.checkNotNullParameter(errString, "errString");
        BiometricErrorListener errorListener = this.manager.errorListener;
        if (errorListener != null) {
            errorListener.onError(errorCode, errString);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        if (this.manager.failureListener != null) {
            this.manager.failureListener.onFailure();
        }
        // Shown on every failed attempt, even when no failure listener is set.
        Toast.makeText(this.context, "Authentication failed", 0).show();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BiometricSuccessListener successListener = this.manager.successListener;
        if (successListener != null) {
            successListener.onSuccess(result);
        }
        // The toast comes after the listener call, so it appears only once onSuccess has returned.
        Toast.makeText(this.context, "Authentication was successful", 0).show();
    }
}
