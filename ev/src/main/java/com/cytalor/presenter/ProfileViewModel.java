/*
 * Holds the five collaborators of the profile screen's view model, each stored exactly as passed
 * to the constructor. ProfileAction events reach the view through sendEvent, as
 * FetchCoTwoAndTreeSuspend and LogoutSuspend show.
 */
package com.cytalor.presenter;

import app.ui.common.BaseViewModel;
import biometric.BiometricRepository;
import app.charger.repository.AppPreferences;
import data.profile.BiometricApi;
import data.profile.StationInteractor;
import session.SessionStore;

public final class ProfileViewModel extends BaseViewModel {
    public final SessionStore sessionStore;
    public final BiometricApi headerRepository;
    public final AppPreferences profileRepository;
    public final StationInteractor carRepository;
    public final BiometricRepository coTwoRepository;

    public ProfileViewModel(AppPreferences appPreferences, StationInteractor carRepository, SessionStore sessionStore,
            BiometricApi headerRepository, BiometricRepository coTwoRepository) {
        this.sessionStore = sessionStore;
        this.headerRepository = headerRepository;
        // The AppPreferences argument comes first in the constructor but is stored in
        // profileRepository, so the argument order differs from the field order.
        this.profileRepository = appPreferences;
        this.carRepository = carRepository;
        this.coTwoRepository = coTwoRepository;
    }
}
