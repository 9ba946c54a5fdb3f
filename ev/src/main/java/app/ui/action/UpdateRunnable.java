package app.ui.action;



import androidx.work.impl.model.WorkSpec;

import android.view.View;
import android.widget.TextView;

import com.beldavik.presenter.charging.ChargingFragment;

import databinding.ChargingBinding;

import java.util.Date;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import util.TimeFormatter;

import com.google.android.gms.tasks.Task;

/**
 * Runnables whose body is selected by {@code kind}:
 *  - 0 : refreshes the charging clock text and the stop button, posted from
 *        {@link ChargeTimerTask}.
 *  - 1 : starts tracking a running work spec that has constraints.
 *  - otherwise : runs a continuation on a finished task and forwards the resulting task's
 *        outcome.
 */
public final class UpdateRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    /**
     * In the clock variant the payload is startTime and the extra is the fragment.
     */
    public UpdateRunnable(ChargingFragment fragment, Date startTime) {
        this.kind = kind_CHARGING_CLOCK_AND_BUTTON;
        this.payload = startTime;
        this.payloadExtra = fragment;
    }

    // Generic 3-arg constructor used by the other two variants.
    public UpdateRunnable(int kind, Object payloadExtra, Object payload) {
        this.kind = kind;
        this.payloadExtra = payloadExtra;
        this.payload = payload;
    }

    public final Object payloadExtra;

    private static final int kind_CHARGING_CLOCK_AND_BUTTON = 0;
    private static final int kind_BIND_SERVICE = 1;

    @Override
    public final void run() {
        switch (kind) {
            case kind_CHARGING_CLOCK_AND_BUTTON -> {
                // Update the elapsed charge time text and enable the stop button once the
                // retry limit elapses.
                Date startTime = (Date) payload;
                // Measured against the wall clock: a start 90 s ago gives 90000 ms. A change to
                // the device time shifts the result.
                long elapsedTime = System.currentTimeMillis() - startTime.getTime();
                ChargingFragment frag2 = (ChargingFragment) payloadExtra;

                // While the fragment is hidden nothing is updated, not even the button.
                if (!frag2.isVisible())
                    return;

                ChargingBinding binding = frag2.binding;
                // binding is null once the view is gone. The text is then skipped and the button
                // check still runs.
                TextView chargeTimeTextView = binding != null ? binding.timeValue : null;
                if (chargeTimeTextView != null) {
                    String timeString = TimeFormatter.formatElapsed(elapsedTime);
                    chargeTimeTextView.setText(timeString);
                }

                ChargingBinding binding2 = frag2.binding;
                if (binding2 != null) {
                    View stopButton = binding2.stopButton;
                    // The button is only ever enabled here, never disabled. It must exist and be
                    // disabled, the loading state must not be FALSE (null passes), and the elapsed
                    // time must reach retryLimit minutes. For example, retryLimit 3 needs 180000
                    // ms.
                    if (stopButton != null && !stopButton.isEnabled()
                            && !Intrinsics.areEqual(frag2.getViewModel().getLoadingState().getValue(), Boolean.FALSE)
                            && elapsedTime >= frag2.getViewModel().getRetryLimit() * 60000L) {
                        frag2.updateStopButton(true);
                    }
                }
            }
        }
    }
}
