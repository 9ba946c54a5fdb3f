package app.charger;

import app.ui.binding.ChargerWidgetBinding;

import java.util.Date;

import time.TimeFormatter;

/**
 * The elapsed-clock update ChargerClockTask posts each second: ChargerRunnable's kind 0, on its own (ChargerRunnable
 * is R8's merge of it with Firebase measurement internals, which stay out).
 */
public final class ElapsedClockRunnable implements Runnable {

    public final Date date;

    public final ChargerWidgetBinding panel;

    public ElapsedClockRunnable(Date date, ChargerWidgetBinding panel) {
        this.date = date;
        this.panel = panel;
    }

    @Override
    public final void run() {
        // Elapsed time is now minus start. For example, a start 90000 ms ago passes 90000 to
        // formatElapsed.
        long currentTime = System.currentTimeMillis() - date.getTime();
        panel.countdownText.setText(TimeFormatter.formatElapsed(currentTime));
    }
}
