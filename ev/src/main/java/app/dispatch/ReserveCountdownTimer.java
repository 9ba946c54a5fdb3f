/*
 * Counts down a reservation on the StartChargingFragment screen and updates its value text about
 * once per second. When time runs out, it shows a timeout bottom sheet whose retry action opens
 * the station page. It reads and writes the fragment's timeoutDialog field, reusing an existing
 * sheet or creating and storing a new one.
 */
package app.dispatch;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.beldavik.presenter.reserve.TimeoutBottomSheetFragment;
import com.beldavik.presenter.starting.StartChargingFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import format.TimeFormatter;
import kotlin.reflect.KProperty;

public final class ReserveCountdownTimer extends CountDownTimer {
    public final StartChargingFragment fragment;

    public ReserveCountdownTimer(StartChargingFragment startChargingFragment, long millisInFuture) {
        // The tick interval is 1000 ms. With 90000 ms in the future, onTick runs roughly once a
        // second for ninety seconds before onFinish.
        super(millisInFuture, 1000L);
        this.fragment = startChargingFragment;
    }

    @Override // android.os.CountDownTimer
    @SuppressLint("SetTextI18n")
    public final void onFinish() {
        KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
        StartChargingFragment startChargingFragment = this.fragment;
        // Writes a fixed zero so the text ends at 00:00, whatever the last tick showed.
        startChargingFragment.getBinding().includedLayout.valueText.setText("00:00");
        BottomSheetDialogFragment bottomSheetDialogFragment = startChargingFragment.timeoutDialog;
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
        // show commits a fragment transaction, which throws IllegalStateException once the
        // fragment manager has saved its state. The catch keeps a late finish from crashing, and
        // in that case the retry assignment is skipped.
        try {
            TimeoutBottomSheetFragment timeoutBottomSheetFragment = startChargingFragment.timeoutDialog;
            if (timeoutBottomSheetFragment != null) {
                timeoutBottomSheetFragment.show(startChargingFragment.getChildFragmentManager(), "ReserveTimeoutDialogFragment");
            } else {
                TimeoutBottomSheetFragment.Companion.getClass();
                TimeoutBottomSheetFragment timeoutBottomSheetFragment2 = new TimeoutBottomSheetFragment();
                startChargingFragment.timeoutDialog = timeoutBottomSheetFragment2;
                timeoutBottomSheetFragment2.show(startChargingFragment.getChildFragmentManager(), "ReserveTimeoutDialogFragment");
            }
            TimeoutBottomSheetFragment timeoutBottomSheetFragment3 = startChargingFragment.timeoutDialog;
            if (timeoutBottomSheetFragment3 != null) {
                // Assigned after show for both the reused sheet and a new one, so each timeout
                // wires retry to MultiTaskLambda kind 0.
                timeoutBottomSheetFragment3.onRetry = new MultiTaskLambda(0, startChargingFragment);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        StartChargingFragment startChargingFragment = this.fragment;
        String format = TimeFormatter.format(millisUntilFinished);
        KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
        startChargingFragment.getBinding().includedLayout.valueText.setText(format);
    }
}
