/*
 * Decides whether biometric sign-in can run and which sensor kinds the device reports, using the
 * host fragment for its activity, context and package manager. The three listener fields start
 * null and are read by BiometricAuthCallback, which calls only the ones that are set. Both methods
 * call requireActivity or requireContext, which throw when the fragment is not attached.
 */
package app.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import base.BaseFragment;
import app.listener.BiometricErrorListener;
import app.listener.BiometricFailureListener;
import app.listener.BiometricSuccessListener;

import share.data.bio.BiometricSupportType;

public final class BiometricHelper {
    public final BaseFragment fragmentHost;
    public BiometricErrorListener errorListener;
    public BiometricFailureListener failureListener;
    public BiometricSuccessListener successListener;

    public BiometricHelper(BaseFragment baseFragment) {
        this.fragmentHost = baseFragment;
    }

    /**
     * Below API 29 the answer comes from the fingerprint feature flag and the keyguard; from 29
     * on, it comes from androidx BiometricManager.
     */
    public final boolean isAvailable() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 29) {
            KeyguardManager keyguardManager = (KeyguardManager) this.fragmentHost.requireActivity().getSystemService("keyguard");
            PackageManager packageManager = this.fragmentHost.requireActivity().getPackageManager();
            boolean hasFingerprint;
            if (packageManager != null) {
                hasFingerprint = packageManager.hasSystemFeature("android.hardware.fingerprint");
            } else {
                hasFingerprint = false;
            }
            // Needs a fingerprint sensor and a secured lock screen
            return hasFingerprint && keyguardManager != null && keyguardManager.isKeyguardSecure();
        }

        Context context = this.fragmentHost.requireContext();
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(context);

        // True only when canAuthenticate returns 0 for the authenticator flags 15; any other
        // status counts as not available.
        return (biometricManager.canAuthenticate(15) == 0);
    }

    public final BiometricSupportType getSupportType() {
        PackageManager packageManager = this.fragmentHost.requireActivity().getPackageManager();
        boolean hasFingerprint = packageManager.hasSystemFeature("android.hardware.fingerprint");
        // Face and iris features are queried only from API 29, so older devices can only report
        // FINGERPRINT or NOT_SUPPORT.
        if (Build.VERSION.SDK_INT >= 29) {
            boolean hasIris = packageManager.hasSystemFeature("android.hardware.biometrics.iris");
            boolean hasFace = packageManager.hasSystemFeature("android.hardware.biometrics.face");
            // The next five checks together return MULTI_SUPPORT whenever at least two of the
            // three features exist. Example: fingerprint plus face without iris fails the first
            // two checks and matches the third.
            if (hasFace && hasIris && hasFingerprint) {
                return BiometricSupportType.MULTI_SUPPORT;
            }
            if (hasIris && hasFace) {
                return BiometricSupportType.MULTI_SUPPORT;
            }
            if (hasFingerprint && (hasIris || hasFace)) {
                return BiometricSupportType.MULTI_SUPPORT;
            }
            if (hasIris && (hasFingerprint || hasFace)) {
                return BiometricSupportType.MULTI_SUPPORT;
            }
            if (hasFace && (hasFingerprint || hasIris)) {
                return BiometricSupportType.MULTI_SUPPORT;
            }
            // Reaching here means at most one feature is present, so each remaining check picks
            // that single one, and none present gives NOT_SUPPORT.
            if (hasIris && !hasFingerprint && !hasFace) {
                return BiometricSupportType.IRIS;
            }

            if (hasFace && !hasFingerprint && !hasIris) {
                return BiometricSupportType.FACE;
            }
            if (hasFingerprint && !hasIris && !hasFace) {
                return BiometricSupportType.FINGERPRINT;
            }
            return BiometricSupportType.NOT_SUPPORT;
        }
        return hasFingerprint ? BiometricSupportType.FINGERPRINT : BiometricSupportType.NOT_SUPPORT;
    }
}
