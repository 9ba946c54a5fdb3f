/*
 * Runs one of three tasks picked by kind: kind 0 writes the time elapsed since a start date into a
 * panel, kind 1 applies consent settings through a measurement manager, and any other kind reads a
 * DMA flag into an AtomicReference and notifies a thread waiting on it. The kind also fixes what
 * first and second must hold, since each task casts them.
 */
package app.charger;

import time.TimeFormatter;

import checks.Preconditions;

import app.ui.binding.ChargerWidgetBinding;

import com.google.android.gms.internal.measurement.R4_2;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.ConsentTarget;
import measurement.DmaConsentState;
import measurement.Flags;
import measurement.MeasurementHolder;
import measurement.MeasurementManager;
import measurement.ResultHolder;

public final class ChargerRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second ;

    /**
     * The second argument goes to second and the third to first: kind 1 needs first as
     * ConsentSettings and second as ConsentTarget, while any kind other than 0 or 1 needs an
     * AtomicReference and a MeasurementHolder.
     */
    public ChargerRunnable(
            int kind,
            Object secondValue,
            Object firstValue
    ) {
        this.kind   = kind;
        this.first  = firstValue;
        this.second = secondValue;
    }

    public ChargerRunnable(
            Date date,
            ChargerWidgetBinding panel
    ) {
        this.kind = 0;

        this.first  = date;
        this.second = panel;
    }

    // The kind chosen at construction selects which task runs.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.updateElapsedTime();
                return;
            case 1:
                this.applyConsentSettings();
                return;
            default:
                this.publishDmaFlag();
                return;
        }
    }

    private void updateElapsedTime() {
        // Wall-clock difference from the start date; a start 90 s ago gives 90000 ms.
        long currentTime = System.currentTimeMillis() - ((Date) this.first).getTime();

        ((ChargerWidgetBinding) this.second).countdownText.setText(TimeFormatter.formatElapsed(
                currentTime
        ));
    }

    private void applyConsentSettings() {

        ConsentTarget it = (ConsentTarget) this.second;
        it.manager.ensureInitialized();

        MeasurementManager mng = it.manager;

        mng.getTaskRunner().checkOnThread();

        mng.ensureReady();

        ConsentSettings settings = (ConsentSettings) this.first;

        Preconditions.checkNotEmpty(settings.packageName);


        // With consent routing on, the manager applies and persists the settings itself; otherwise
        // the steps below do the work one by one.
        if (mng.getFlags().isEnabled(null, Flags.CONSENT_ROUTING)) {

            mng.applyStorageSettings(settings);

            mng.persistSettings(settings);
        } else {

            ConsentState state = ConsentState.fromSettings(

                    settings.adStorage,
                    settings.analyticsStorage
            );


            String packageName = settings.packageName;


            // Read before setStoredConsent overwrites it, so the later differsFrom check compares
            // against the previous value.
            ConsentState storedState = mng.getStoredConsent(packageName);


            mng.getLogger().storageConsentLog.log(
                    packageName,
                    state,
                    "Setting storage consent, package, consent"
            );

            mng.setStoredConsent(packageName, state);


            R4_2.a();

            // Default consent is reapplied only when scheduling is off and the stored state
            // actually changed.
            if (!mng.getFlags().isEnabled(
                    null,
                    Flags.CONSENT_SCHEDULE
            ) && state.differsFrom(storedState)) {

                mng.applyDefaultConsent(settings);
            }

            DmaConsentState dmaState = DmaConsentState.fromSettings(settings.dmaConsent);


            // An UNSET DMA state leaves any stored DMA consent as it was.
            if (!DmaConsentState.UNSET.equals(dmaState)) {

                mng.getLogger().storageConsentLog.log(
                        packageName,
                        dmaState,
                        "Setting DMA consent. package, consent"
                );

                mng.setDmaConsent(packageName, dmaState);
            }
        }
    }

    private void publishDmaFlag() {
        // Holding the reference's monitor lets notify wake a thread waiting on it; notify sits in
        // finally so the waiter is woken even if reading the flag throws.
        synchronized ((AtomicReference) this.first) {
            try {
                AtomicReference reference = (AtomicReference) this.first;
                ResultHolder holder = (ResultHolder) ((MeasurementHolder) this.second).host;
                reference.set(holder.flags.getBooleanValue(
                        holder.getConsent().getAppId(),
                        Flags.DMA_CONSENT_ENFORCED
                ));
            } finally {
                ((AtomicReference) this.first).notify();
            }
        }
    }
}
