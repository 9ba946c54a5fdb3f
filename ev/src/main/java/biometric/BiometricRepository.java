package biometric;

/**
 * What the PIN screens and the screens that hand over to them share: the app's session, set by the
 * screen that holds this repository.
 */
public class BiometricRepository {
    public BiometricSession session;
}
