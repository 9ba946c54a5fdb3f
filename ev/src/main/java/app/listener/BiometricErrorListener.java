package app.listener;

/** Receives the biometric prompt's error (code and text). */
public interface BiometricErrorListener {
    void onError(int errorCode, CharSequence errString);
}
