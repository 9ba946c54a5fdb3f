/*
 * Keeps one app-wide PIN lock and launches the app's screens by class name through whichever
 * activity is current. register attaches the activity and, on its first call only, subscribes to
 * the whole process's start and stop events. onStop stamps the time the app left the foreground.
 * The next onStart decides from that stamp whether a lock is due, and then runs showPrompt.
 * showPrompt opens the verify screen only while a lock is due, prompting is enabled and a PIN is
 * stored. Every other open and finish method acts on the activity held by the last attach.
 */
package biometric;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import app.charger.repository.AppPreferences;

import org.koin.java.KoinJavaComponent;

import share.data.constants.PinState;

/**
 * BiometricSession of the app (one per process). The flows are started by activity name, so the
 * session needs none of their classes.
 */
public final class BiometricSessionImpl implements BiometricSession, DefaultLifecycleObserver {
    /** How long the app may stay in the background before a return asks for the PIN. */
    public static final long LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Weak, so the session never keeps a finished activity alive. Each launch helper checks get()
     * for null and then starts nothing.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    /**
     * Stops the observer from being added twice. Later register calls only change the current
     * activity.
     */
    private boolean registered;
    private boolean enabled = true;
    /** elapsedRealtime when the app went to the background, or -1 while in front. */
    private long backgroundSince = -1;
    /**
     * Set by onStart after a long absence and cleared only in showPrompt. If prompting is disabled
     * or no PIN exists, the flag stays set, so a later showPrompt can still open the verify
     * screen.
     */
    private boolean lockDue;

    @Override
    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void register(Activity activity) {
        attach(activity);
        if (!registered) {
            registered = true;
            // ProcessLifecycleOwner reports the app as a whole. Moving between the app's own
            // activities therefore fires neither onStop nor onStart here.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
        // time spent away is measured reliably.
        backgroundSince = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The -1 check skips an onStart that had no earlier onStop, such as the start replayed
        // when the observer is added. Example: a stop at 1,000,000 ms and a start at 1,300,001 ms
        // give a gap of 300,001, which is more than 300,000, so the lock is due. A gap of exactly
        // 300,000 is not.
        if (backgroundSince >= 0 && SystemClock.elapsedRealtime() - backgroundSince > LOCK_TIMEOUT_MS) {
            lockDue = true;
        }
        // Marks the app as in front, so a repeated onStart cannot measure against an old stop
        // again.
        backgroundSince = -1;
        Activity activity = current.get();
        if (activity != null) {
            showPrompt(activity);
        }
    }

    @Override
    public void showPrompt(Activity activity) {
        attach(activity);
        // The flag is cleared before the launch, so one due lock opens at most one verify screen.
        if (lockDue && enabled && hasPin()) {
            lockDue = false;
            open("com.normevio.presenter.verify.VerifyBiometricActivity");
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void openWallet() {
        open("com.wallet.presenter.WalletActivity");
    }

    @Override
    public void openPinCreation(boolean isFromLogin, boolean isFromSetting) {
        // intent returns null when no activity is attached, and then nothing is started.
        Intent intent = intent("com.normevio.presenter.create.CreateBiometricActivity");
        if (intent != null) {
            intent.putExtra("isFromLogin", isFromLogin).putExtra("isFromSetting", isFromSetting);
            current.get().startActivity(intent);
        }
    }

    @Override
    public void cancel() {
        Activity activity = current.get();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void openPinSetting(PinState pinState) {
        // This is the same screen as openPinCreation, but it is always marked as coming from
        // settings and also carries the PIN state. removePin reaches it with REMOVE_PIN.
        Intent intent = intent("com.normevio.presenter.create.CreateBiometricActivity");
        if (intent != null) {
            current.get().startActivity(intent.putExtra("isFromSetting", true).putExtra("pinState", pinState));
        }
    }

    @Override
    public void removePin() {
        openPinSetting(PinState.REMOVE_PIN);
    }

    @Override
    public void openCharger(String chargerSessionId, String chargerStatus) {
        Intent intent = intent("com.beldavik.presenter.ChargerActivity");
        if (intent != null) {
            intent.putExtra("chargerSessionId", chargerSessionId).putExtra("chargerStatus", chargerStatus);
            current.get().startActivity(intent);
        }
    }

    @Override
    public void openStation(String stationId, boolean isOpenService) {
        Intent intent = intent("com.dalsania.presenter.view.StationActivity");
        if (intent != null) {
            intent.putExtra("stationId", stationId).putExtra("isOpenService", isOpenService);
            current.get().startActivity(intent);
        }
    }

    @Override
    public void openStationPage(String stationId, boolean isOpenService) {
        // Only an alias: openScannedStation also goes through openStation.
        openStation(stationId, isOpenService);
    }

    @Override
    public void openPayment(boolean isShowSummary) {
        Intent intent = intent("com.payment.presenter.PaymentActivity");
        if (intent != null) {
            intent.putExtra("isShowSummary", isShowSummary);
            current.get().startActivity(intent);
        }
    }

    @Override
    public void openRegistration() {
        Intent intent = intent("com.auth.presenter.AuthActivity");
        if (intent != null) {
            // This is the sign-in screen with openRegister set. openSignIn opens the same screen
            // without that extra.
            current.get().startActivity(intent.putExtra("openRegister", true));
        }
    }

    @Override
    public void openSignIn() {
        open("com.auth.presenter.AuthActivity");
    }

    @Override
    public void onContinue() {
        Activity activity = current.get();
        if (activity != null) {
            // The next screen is started before the current one finishes, while the activity is
            // still alive to start it.
            open("com.fenriria.ev.view.MainActivity");
            activity.finish();
        }
    }

    @Override
    public void openTaxInvoice(String transactionNo, boolean openFromProfile) {
        Intent intent = intent("com.gartevex.presenter.TaxInvoiceActivity");
        if (intent != null) {
            intent.putExtra("transactionNo", transactionNo).putExtra("openFromProfile", openFromProfile);
            current.get().startActivity(intent);
        }
    }

    @Override
    public void close() {
        // close, refresh and authenticate all just finish the current activity, and do nothing if
        // none is attached.
        cancel();
    }

    @Override
    public void refresh() {
        cancel();
    }

    @Override
    public void authenticate() {
        cancel();
    }

    @Override
    public void openScannedCharger(String chargerSessionId, String chargerStatus) {
        openCharger(chargerSessionId, chargerStatus);
    }

    @Override
    public void openScannedStation(String stationId, boolean isOpenService) {
        openStation(stationId, isOpenService);
    }

    private boolean hasPin() {
        String pin = preferences().readCreatedPin();
        // A missing PIN and an empty PIN both count as no PIN, so no lock is prompted.
        return pin != null && !pin.isEmpty();
    }

    private static AppPreferences preferences() {
        // Looked up from Koin on each call, not kept in a field.
        return (AppPreferences) KoinJavaComponent.get(AppPreferences.class);
    }

    private Intent intent(String activityClass) {
        Activity activity = current.get();
        // setClassName takes the activity as the context and uses its package, so the target is
        // resolved by name in this app without a compile-time reference to the class.
        return activity == null ? null : new Intent().setClassName(activity, activityClass);
    }

    private void open(String activityClass) {
        Intent intent = intent(activityClass);
        if (intent != null) {
            current.get().startActivity(intent);
        }
    }
}
