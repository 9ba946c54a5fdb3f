package app.charger.repository;

import app.user.UserProfile;
import app.vehicle.model.CarModel;

import share.data.domain.charger.model.ReserveChargerModel;

/**
 * Some values are persisted and some are held only in memory; see the implementation for which is
 * which.
 */
public interface AppPreferences {
    void clearAll();

    void clearCreatedPin();

    void clearCreatedPinSecrets();

    void clearFcmToken();

    void clearSkipCreatedPin();

    void clearSkipMyCarKey();

    void clearUserKey();

    /**
     * Reads the plain store; the PIN written by saveCreatedPin is read back with readCreatedPin.
     */
    String getCreatedPin();

    CarModel getDefaultMyCar();

    String getDeviceId();

    String getFcmToken();

    ReserveChargerModel getReserveCharger();

    String getSessionId();

    String getSessionToken();

    UserProfile getUserKey();

    /** The signed-in user's stored profile, or null when nobody is signed in. */
    default UserProfile currentUser() {
        return getUserKey();
    }

    boolean isActive();

    boolean isAllowBiometric();

    boolean isEnabled();

    boolean isSkipCreatedPin();

    boolean isSkipMyCarKey();

    String readCreatedPin();

    void saveCreatedPin(String str);

    void setActive(boolean z);

    void setAllowBiometric(boolean z);

    void setDefaultMyCar(CarModel carModel);

    void setEnabled(boolean z);

    void setFcmToken(String str);

    void setReserveCharger(ReserveChargerModel reserveChargerModel);

    void setSessionId(String str);

    void setSessionToken(String str);

    void setSkipCreatedPin();

    void setSkipMyCarKey();

    void setUserKey(UserProfile userProfile);

    /**
     * Keeps the receipt number of the last charging summary (see ChargerSummaryViewModel).
     */
    void saveReceiptNo(String receiptNo);

    /** The transaction number of the payment in progress (the last top-up made), read by the payment screens. */
    String getTransactionId();

    void setTransactionId(String transactionId);

    /** The default car, as getDefaultMyCar (the profile screen's name for it). */
    CarModel getDefaultCar();

    /** Held in memory: cleared when the user confirms logout on the profile screen. */
    void setLoggedIn(boolean loggedIn);

    /** Held in memory: set once the profile screen's logout has finished. */
    void setLogoutCompleted(boolean completed);
}
