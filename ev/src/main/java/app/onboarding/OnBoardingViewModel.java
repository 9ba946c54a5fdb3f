/*
 * View model for onboarding that keeps four injected collaborators and exposes BaseViewModel's
 * events stream as loginState.
 */
package app.onboarding;

import app.charger.repository.AppPreferences;

import androidx.lifecycle.LiveData;

import app.ui.common.BaseViewModel;
import app.ui.common.Event;
import app.ui.common.ViewEvent;

import charger.info.AuthRepository;

import data.profile.BiometricApi;
import data.profile.StationInteractor;

public final class OnBoardingViewModel extends BaseViewModel {
    public final AuthRepository authRepository;
    public final BiometricApi sessionManager;
    public final StationInteractor userPreferences;
    public final AppPreferences tokenStore;
    /** The login states (LoginState) sendEvent publishes, as OnBoardingActivity observes them. */
    public final LiveData<Event<ViewEvent>> loginState = events;

    /**
     * The parameter order (AuthRepository, StationInteractor, BiometricApi, AppPreferences)
     * differs from the field declaration order, and each argument goes to the field of its type.
     * loginState is assigned after the BaseViewModel constructor returns but before this body
     * runs, so it takes whatever events holds at that point.
     */
    public OnBoardingViewModel(AuthRepository authRepository,
                               StationInteractor userPreferences,
                               BiometricApi sessionManager,
                               AppPreferences tokenStore) {
        this.authRepository = authRepository;
        this.userPreferences = userPreferences;
        this.sessionManager = sessionManager;
        this.tokenStore = tokenStore;
    }
}
