package biometric.create;

import app.ui.live.LiveValue;

import app.charger.repository.AppPreferences;

import app.ui.common.BaseViewModel;
import app.ui.common.Event;

import biometric.BiometricRepository;

public final class PinViewModel extends BaseViewModel
{

    public final BiometricRepository repository;
    public final AppPreferences preferences;
    public final LiveValue<Event<BiometricStatus>> state;
    /**
     * This field is raw-typed but refers to the same object as state.
     */
    public final LiveValue stateLiveData;

    public PinViewModel(BiometricRepository repository, AppPreferences preferences)
    {
        this.repository = repository;
        this.preferences = preferences;
        LiveValue<Event<BiometricStatus>> liveData =  new LiveValue<>();
        // Both fields point to one LiveValue, so a value posted through one is observed through
        // the other.
        stateLiveData = liveData;
        state = liveData;
    }
}
