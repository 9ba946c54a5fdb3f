package biometric.create;

import androidx.lifecycle.MutableLiveData;

import app.charger.repository.AppPreferences;

import app.ui.common.BaseViewModel;
import app.ui.common.Event;

import biometric.BiometricRepository;

public final class PinViewModel extends BaseViewModel
{

    public final BiometricRepository repository;
    public final AppPreferences preferences;
    public final MutableLiveData<Event<BiometricStatus>> state;
    /**
     * This field is raw-typed but refers to the same object as state.
     */
    public final MutableLiveData stateLiveData;

    public PinViewModel(BiometricRepository repository, AppPreferences preferences)
    {
        this.repository = repository;
        this.preferences = preferences;
        MutableLiveData<Event<BiometricStatus>> liveData =  new MutableLiveData<>();
        // Both fields point to one MutableLiveData, so a value posted through one is observed through
        // the other.
        stateLiveData = liveData;
        state = liveData;
    }
}
