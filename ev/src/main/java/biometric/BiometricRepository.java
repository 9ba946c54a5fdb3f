package biometric;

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
}
