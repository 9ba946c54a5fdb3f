package biometric;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import app.navigation.BiometricEvent;
import repository.LocalRepository;

/**
 * What the PIN screens and the screens that hand over to them share: the app's session, set by the
 * screen that holds this repository, and the local repository it was built with.
 */
public class BiometricRepository {
    public final LocalRepository localRepository;
    public BiometricSession session;
    /** The NavController of the screen that navigates through this repository (EditMyCarFragment binds it in onViewCreated). */
    public final NavigationHolder navigationHolder = new NavigationHolder();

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

    /** Goes back one screen on the bound NavController (after a car is saved). */
    public final void navigateBack() {
        navigationHolder.navController.navigateUp();
    }

    /** Opens destination on the bound NavController (after the first car is added at start). */
    public final void navigateToStartCar(NavDirections destination) {
        navigationHolder.navController.navigate(destination);
    }

    /** The NavController a screen binds for the navigation above. */
    public static final class NavigationHolder {
        public NavController navController;
    }
}
