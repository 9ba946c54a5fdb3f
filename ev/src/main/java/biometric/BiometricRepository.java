package biometric;

import app.navigation.BiometricEvent;
import repository.LocalRepository;

/**
 * What the PIN screens and the screens that hand over to them share: the app's session, set by the
 * screen that holds this repository, and the local repository it was built with.
 */
public class BiometricRepository {
    public final LocalRepository localRepository;
    public BiometricSession session;

    public BiometricRepository(LocalRepository localRepository) {
        this.localRepository = localRepository;
    }

    public BiometricSession getBiometricSession() {
        return session;
    }

    public void setBiometricSession(BiometricSession session) {
        this.session = session;
    }

    /** Hands an event from the PIN screens to onEvent. */
    public final void send(BiometricEvent event) {
        onEvent(event);
    }

    /** Handling common to every event: none here; subclasses add theirs. */
    public void onEvent(BiometricEvent event) {
    }
}
