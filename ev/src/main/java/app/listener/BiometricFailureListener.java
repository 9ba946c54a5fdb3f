package app.listener;

/** Told when a biometric attempt is not recognised. */
public interface BiometricFailureListener {
    void onFailure();
}
