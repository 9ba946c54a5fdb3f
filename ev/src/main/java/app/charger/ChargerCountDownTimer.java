/*
 * Counts down to a target time, writing the formatted remaining time into countdownText on each
 * tick and, when done, showing 0:00 and hiding the container.
 */
package app.charger;

import time.TimeFormatter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import app.ui.binding.ChargerWidgetBinding;

public final class ChargerCountDownTimer extends CountDownTimer {

    public final ChargerWidgetBinding panel;

    public ChargerCountDownTimer(
            ChargerWidgetBinding panel,
            long time
    ) {
        // Ticks every 1000 ms over time ms, which ChargerStateHandler sets to the target time
        // minus now.
        super(time, 1000L);
        this.panel = panel;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onFinish() {

        this.panel.countdownText.setText("0:00");

        this.panel.container.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millis) {

        this.panel.countdownText.setText(TimeFormatter.formatRemaining(millis));
    }
}
