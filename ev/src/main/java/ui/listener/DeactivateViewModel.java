/*
 * View model for the deactivation screen that keeps the session data, biometric API, app
 * preferences and biometric repository given to its constructor as public final fields.
 */
package ui.listener;

import app.charger.repository.AppPreferences;
import app.ui.common.BaseViewModel;

import biometric.BiometricRepository;

import data.profile.BiometricApi;

import sessiondata.SessionData;

public final class DeactivateViewModel extends BaseViewModel {
    public final SessionData dataSource;
    public final BiometricApi notifier;
    public final AppPreferences preferences;
    public final BiometricRepository analytics;

    public DeactivateViewModel(SessionData sessionData, BiometricApi biometricApi, AppPreferences appPreferences,
            BiometricRepository biometricRepository) {
        this.dataSource = sessionData;
        this.notifier = biometricApi;
        this.preferences = appPreferences;
        this.analytics = biometricRepository;
    }
}
