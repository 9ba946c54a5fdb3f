package countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.reserve.TimeoutBottomSheetFragment;

import time.TimeFormatter;

/**
 * Written from its caller (ReserveFragment, on ShowData): the reservation's expiry countdown in the timer header,
 * ticking every 1000 ms; at zero it shows the timeout sheet, as app.dispatch.ReserveCountdownTimer does for the
 * start-charging screen.
 */
public final class ReserveCountDownTimer extends CountDownTimer {
    public final ReserveFragment fragment;

    public ReserveCountDownTimer(ReserveFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ((TextView) fragment.getBinding().timerHeader.root).setText(TimeFormatter.format(millisUntilFinished));
    }

    @Override
    public final void onFinish() {
        // onTick is not called at zero, so the final 00:00 is written here.
        ((TextView) fragment.getBinding().timerHeader.root).setText("00:00");
        try {
            if (fragment.timeoutSheet == null) {
                fragment.timeoutSheet = new TimeoutBottomSheetFragment();
            }
            fragment.timeoutSheet.show(fragment.getChildFragmentManager(), "ReserveTimeoutDialogFragment");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
