package splash;

import biometric.BiometricRepository;

import repository.LocalRepository;

/** The splash screen's BiometricRepository (scoped to SplashScreenActivity). */
public final class SplashStateHolder extends BiometricRepository {
    public SplashStateHolder(LocalRepository localRepository) {
        super(localRepository);
    }
}
