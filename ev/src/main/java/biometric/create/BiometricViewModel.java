package biometric.create;

import app.charger.repository.AppPreferences;

import app.ui.common.BaseViewModel;
import app.ui.common.ViewEvent;

import biometric.BiometricRepository;

/**
 * Holds the PIN flow state. pin starts empty and every flag starts false.
 */
public final class BiometricViewModel extends BaseViewModel
{

    public final AppPreferences preferences;
    public final BiometricRepository repository;
    /**
     * Holds the first entry until it is confirmed or reset.
     */
    public String pin;
    public boolean pinConfirmed;
    public boolean pinEntered;
    public boolean pinSaved;

    public BiometricViewModel(BiometricRepository repository, AppPreferences preferences)
    {
        this.preferences = preferences;
        this.repository = repository;
        pin = "";
    }

    /** Changing the PIN: the saved PIN is checked first (pinSaved). */
    public boolean isChangePin() {
        return pinSaved;
    }

    public void setChangePin(boolean changePin) {
        pinSaved = changePin;
    }

    /** Removing the PIN: the entry is checked against the saved PIN, then the PIN is cleared. */
    public boolean isRemovePin() {
        return pinConfirmed;
    }

    public void setRemovePin(boolean removePin) {
        pinConfirmed = removePin;
    }

    public final void postEvent(ViewEvent event) {
        sendEvent(event);
    }

    /** Starts the entry over: the first entry is dropped and the create step shown again. */
    public final void clearPin() {
        pin = "";
        pinEntered = false;
        sendEvent(CreateBiometricState.ResetRequested.instance);
    }

}
