package splash;

import androidx.lifecycle.ViewModel;

import app.charger.repository.AppPreferences;

/**
 * Decides where the app goes after the splash: without a signed-in user, the onboarding (sign-in,
 * registration or going on without an account); a signed-in user with a PIN verifies it first;
 * otherwise the main screen.
 */
public final class SplashViewModel extends ViewModel {
    public static final String ONBOARDING = "com.lanrobex.presenter.OnBoardingActivity";
    public static final String VERIFY_PIN = "com.normevio.presenter.verify.VerifyBiometricActivity";
    public static final String MAIN = "com.fenriria.ev.view.MainActivity";

    private final AppPreferences preferences;

    public SplashViewModel(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** The class name of the activity to open next. */
    public String destination() {
        if (preferences.getUserKey() == null) {
            return ONBOARDING;
        }
        String pin = preferences.readCreatedPin();
        if (pin != null && !pin.isEmpty()) {
            return VERIFY_PIN;
        }
        return MAIN;
    }
}
