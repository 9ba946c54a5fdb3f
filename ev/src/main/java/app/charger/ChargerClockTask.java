/*
 * Timer task that ChargerStateHandler schedules once per second; each run posts an
 * ElapsedClockRunnable, built from the start date and panel, through the widget's post, so the
 * update leaves the timer thread and runs on the view's thread.
 */
package app.charger;

import app.ui.binding.ChargerWidgetBinding;

import com.component.view.charger.ChargerWidget;

import java.util.Date;
import java.util.TimerTask;

public final class ChargerClockTask extends TimerTask {

    public final ChargerWidget widget;

    public final ChargerWidgetBinding panel;

    public final Date date;

    public ChargerClockTask(
            ChargerWidget widget,
            Date date,
            ChargerWidgetBinding panel
    ) {
        super();
        this.widget = widget;
        this.date = date;
        this.panel = panel;
    }

    @Override
    public final void run() {

        this.widget.post(new ElapsedClockRunnable(this.date, this.panel));
    }
}
