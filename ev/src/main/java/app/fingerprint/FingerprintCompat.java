/*
 * Static helpers around FingerprintManager. One obtains the manager only when the device declares
 * the fingerprint feature. Others cast plain Object arguments to the framework types, so a wrong
 * type throws ClassCastException. Two more convert between FingerprintManager.CryptoObject and
 * CryptoResult.
 */
package app.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * An instance keeps only the Context it is given; all other behaviour sits in the static
 * FingerprintApi methods.
 */
@Deprecated
public final class FingerprintCompat {
    public final Context context;

    public abstract static class FingerprintCallbackBase {
    }

    public FingerprintCompat(Context context) {
        this.context = context;
    }

    /**
     * Each constructor sets one of cipher, signature or mac and sets the other two to null.
     */
    public static final class CryptoResult {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoResult(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoResult(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoResult(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    public static final class FingerprintApi {
        /**
         * The int is passed on as the authenticate flags argument, and callbacks arrive through
         * the given Handler.
         */
        public static void authenticate2(Object obj, Object obj2, CancellationSignal cancellationSignal, int i, Object obj3, Handler handler) {
            ((FingerprintManager) obj).authenticate((FingerprintManager.CryptoObject) obj2, cancellationSignal, i, (FingerprintManager.AuthenticationCallback) obj3, handler);
        }

        public static FingerprintManager.CryptoObject getCryptoObject2(Object obj) {
            return ((FingerprintManager.AuthenticationResult) obj).getCryptoObject();
        }

        /**
         * Returns null when the feature is absent, so callers must check before passing the result
         * to the other helpers.
         */
        public static FingerprintManager getFingerprintManager(Context context) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager.hasSystemFeature("android.hardware.fingerprint")) {
                return context.getSystemService(FingerprintManager.class);
            }
            return null;
        }

        public static boolean hasEnrolledFingerprints2(Object obj) {
            return ((FingerprintManager) obj).hasEnrolledFingerprints();
        }

        public static boolean isHardwareDetected2(Object obj) {
            return ((FingerprintManager) obj).isHardwareDetected();
        }

        /**
         * Null input gives null output. The order of checks is cipher, signature, then mac, and a
         * CryptoObject holding none of them also yields null.
         */
        public static CryptoResult wrapCryptoObject(Object obj) {
            if (obj == null) {
                return null;
            }
            FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) obj;
            if (cryptoObject.getCipher() != null) {
                return new CryptoResult(cryptoObject.getCipher());
            }
            if (cryptoObject.getSignature() != null) {
                return new CryptoResult(cryptoObject.getSignature());
            }
            if (cryptoObject.getMac() != null) {
                return new CryptoResult(cryptoObject.getMac());
            }
            return null;
        }

        /**
         * Mirrors wrapCryptoObject with the same order of checks. For example, new
         * CryptoResult((Cipher) null) has all three fields null, so it maps to null rather than to
         * a CryptoObject.
         */
        public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoResult cryptoResult) {
            if (cryptoResult == null) {
                return null;
            }
            Cipher cipher = cryptoResult.cipher;
            if (cipher != null) {
                return new FingerprintManager.CryptoObject(cipher);
            }
            Signature signature = cryptoResult.signature;
            if (signature != null) {
                return new FingerprintManager.CryptoObject(signature);
            }
            Mac mac = cryptoResult.mac;
            if (mac != null) {
                return new FingerprintManager.CryptoObject(mac);
            }
            return null;
        }
    }
}
