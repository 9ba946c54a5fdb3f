package app.ui.action;

import A1.I_2;
import A1.q_2;

import B6.C_2;

import androidx.work.impl.model.WorkSpec;

import android.view.View;
import android.widget.TextView;

import com.beldavik.presenter.charging.ChargingFragment;

import databinding.FragmentChargingBinding;

import java.util.Date;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import util.TimeFormatter;

import app.tasks.B_2;
import app.tasks.E_2;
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

                FragmentChargingBinding binding = frag2.binding;
                // binding is null once the view is gone. The text is then skipped and the button
                // check still runs.
                TextView chargeTimeTextView = binding != null ? binding.chargeTimeText : null;
                if (chargeTimeTextView != null) {
                    String timeString = TimeFormatter.formatElapsed(elapsedTime);
                    chargeTimeTextView.setText(timeString);
                }

                FragmentChargingBinding binding2 = frag2.binding;
                if (binding2 != null) {
                    View stopButton = binding2.stopButton;
                    // The button is only ever enabled here, never disabled. It must exist and be
                    // disabled, the loading state must not be FALSE (null passes), and the elapsed
                    // time must reach retryLimit minutes. For example, retryLimit 3 needs 180000
                    // ms.
                    if (stopButton != null && !stopButton.isEnabled()
                            && !Intrinsics.areEqual(frag2.getViewModel().loadingState.e(), Boolean.FALSE)
                            && elapsedTime >= frag2.getViewModel().retryLimit * 60000L) {
                        frag2.updateStopButton(true);
                    }
                }
            }
            case kind_BIND_SERVICE -> {
                // Look up the running work spec by id and, if it has constraints, start
                // tracking it.
                H1.a_2 dispatcher = (H1.a_2) payloadExtra;
                q_2 processor = dispatcher.n.f;
                String workSpecId = (String) payload;
                Object lock = processor.y;
                WorkSpec workSpec;
                // The spec is looked up under the processor's lock, in s first and then t. The
                // tracker updates take the dispatcher's lock only after this one is released, so
                // the two locks are never held together.
                synchronized (lock) {
                    I_2 wrapper = (I_2) processor.s.get(workSpecId);
                    if (wrapper == null) {
                        wrapper = (I_2) processor.t.get(workSpecId);
                    }
                    if (wrapper != null) {
                        workSpec = wrapper.q;
                    } else {
                        workSpec = null;
                    }
                }

                // A spec found in neither map, or for which b() is false, is ignored.
                if (workSpec != null && workSpec.b()) {
                    Object trackerLock = dispatcher.p;
                    synchronized (trackerLock) {
                        // The map entry, the set and the call with the whole set change together
                        // under one lock.
                        dispatcher.s.put(C_2.b(workSpec), workSpec);
                        dispatcher.t.add(workSpec);
                        dispatcher.u.b(dispatcher.t);
                    }
                }
            }
            default -> {
                // Run the continuation on the finished task and forward the resulting task's
                // result, failure or cancellation.
                B_2 nextTask = (B_2) payloadExtra;
                Task result;
                try {
                    Object taskResult = ((Task) payload).k();
                    result = nextTask.o.then(taskResult);
                } catch (x5.j_2 e) {
                    // An Exception cause is unwrapped and reported. Any other cause, including
                    // null, reports the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        nextTask.c((Exception) e.getCause());
                        return;
                    } else {
                        nextTask.c(e);
                        return;
                    }
                } catch (CancellationException e2) {
                    // Cancellation is reported as a cancel, not as a failure.
                    nextTask.onCanceled();
                    return;
                } catch (Exception e3) {
                    nextTask.c(e3);
                    return;
                }

                if (result == null) {
                    // A null continuation result is reported as a failure instead of leaving
                    // nextTask without an outcome.
                    nextTask.c(new NullPointerException("Continuation returned null"));
                } else {
                    E_2 executor = x5.n_2.b;
                    // The same nextTask and executor are passed to all three calls.
                    result.e(executor, nextTask);
                    result.d(executor, nextTask);
                    result.a(executor, nextTask);
                }
            }
        }
    }
}
