package biometric;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import share.data.constants.PinState;

/**
 * The app's session with the screens: knows the activity in front (attach), opens the flows the
 * screens hand over to (wallet, station, charger, PIN creation, sign-in), and locks the app with the
 * PIN: once registered, the app going to the background for longer than the lock timeout makes the
 * next return open the PIN verification, if a PIN is set.
 */
public interface BiometricSession {
    /** The activity further flows are started from. */
    void attach(Activity activity);

    /** Starts the auto-lock for the app (once); the activity is attached. */
    void register(Activity activity);

    /** Attaches the activity and, if the lock is due, opens the PIN verification now. */
    void showPrompt(Activity activity);

    /** Turns the auto-lock on or off (off while sign-in leaves the app for the browser). */
    void setEnabled(boolean enabled);

    /** Opens the wallet. */
    void openWallet();

    /** The intent of the wallet (what openWallet() opens), for a screen that launches it for a result. */
    default Intent buildIntent(Context context) {
        return new Intent().setClassName(context, "com.wallet.presenter.WalletActivity");
    }

    /** Opens PIN creation. */
    void openPinCreation(boolean isFromLogin, boolean isFromSetting);

    /** Opens the PIN screen from the settings at a step that first asks for the current PIN (CHANGE_PIN, REMOVE_PIN). */
    void openPinSetting(PinState pinState);

    /** Closes the screen in front (the PIN flow is done). */
    void cancel();

    /** Turns the PIN off: opens the PIN screen at REMOVE_PIN, which removes the PIN once the current one is entered. */
    void removePin();

    /** Opens the charger flow at the given status for the given session (null: the current one). */
    void openCharger(String chargerSessionId, String chargerStatus);

    void openStation(String stationId, boolean isOpenService);

    void openStationPage(String stationId, boolean isOpenService);

    /** Opens the payment flow; isShowSummary starts it at its summary (the station page opened with its services). */
    void openPayment(boolean isShowSummary);

    /** Onboarding: opens registration. */
    void openRegistration();

    /** Onboarding: opens sign-in. */
    void openSignIn();

    /** Onboarding: goes on to the main screen without signing in. */
    void onContinue();

    /** Opens the tax invoice of the given transaction. */
    void openTaxInvoice(String transactionNo, boolean openFromProfile);

    /** Closes the payment flow in front. */
    void close();

    /** PIN creation skipped at login: closes the screen in front. */
    void refresh();

    /** The PIN is set and no biometric is offered: the PIN flow is done. */
    void authenticate();

    /** Scan: opens the charger flow at the given status for the given session (null: the current one). */
    void openScannedCharger(String chargerSessionId, String chargerStatus);

    /** Scan: opens the scanned station's page (with its services when isOpenService). */
    void openScannedStation(String stationId, boolean isOpenService);
}
