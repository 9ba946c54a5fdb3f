package biometric.create;

import app.charger.repository.AppPreferences;

import app.ui.common.BaseViewModel;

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

}
