package app.ui.action;

import androidx.activity.ComponentActivity;

import com.beldavik.presenter.charging.ChargingFragment;

import java.util.Date;
import java.util.TimerTask;

/**
 * Timer task that posts an {@link UpdateRunnable} to the charging fragment activity's UI
 * thread each fire.
 */
public final class ChargeTimerTask extends TimerTask {

    public final Date startTime;
    public final ChargingFragment fragment;

    public ChargeTimerTask(ChargingFragment fragment, Date startTime) {
        super();
        this.startTime = startTime;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Timer tasks run on the timer's own thread, so the view update is posted to the UI
        // thread. requireActivity throws if the fragment is detached when the task fires.
        ComponentActivity activity = this.fragment.requireActivity();
        activity.runOnUiThread(new UpdateRunnable(this.fragment, this.startTime));
    }
}
