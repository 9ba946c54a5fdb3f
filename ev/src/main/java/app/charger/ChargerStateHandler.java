/*
 * Reacts to each charger state event by unwrapping its content and updating the panel and the
 * widget's two timer fields. Countdown starts a ChargerCountDownTimer to the target date, Reserved
 * starts a one-second Timer that posts elapsed-time updates, Charging shows a fixed elapsed span,
 * and Unavailable or Idle hide the panel. Each branch calls cancelTimers on the widget first, and
 * the countdown and clock fields are shared with that widget across events.
 */
package app.charger;

import time.TimeFormatter;

import kotlin.Unit;

import android.os.CountDownTimer;
import android.view.View;

import app.model.SessionDetailModel;
import app.ui.binding.ChargerWidgetBinding;
import app.ui.common.Event;
import app.ui.common.ViewEvent;

import com.component.view.charger.ChargerWidget;

import java.util.Date;
import java.util.Timer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChargerStateHandler extends Lambda implements Function1 {

    public final ChargerWidget widget;

    public final ChargerWidgetBinding panel;

    public ChargerStateHandler(
            ChargerWidget widget,
            ChargerWidgetBinding panel
    ) {
        super(1);
        this.widget = widget;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object value) {
        ViewEvent state = (ViewEvent) ((Event) value).content;
        if (state instanceof ChargerState.Countdown) {
            this.widget.cancelTimers();
            this.panel.container.setVisibility(View.VISIBLE);
            ChargerState.Countdown countdown = (ChargerState.Countdown) state;
            this.panel.labelText.setText(countdown.label);

            this.panel.icon.setImageResource(2131231825);
            long time = countdown.date.getTime();
            CountDownTimer countDownTimer = this.widget.countDownTimer;
            if (countDownTimer != null) {
                // Cancelled before replacement so the old timer stops writing to countdownText.
                countDownTimer.cancel();
            }
            // The duration is the target minus now, so a target 90 s ahead gives 90000 ms; start
            // returns the timer, which is stored for later cancellation.
            this.widget.countDownTimer = new ChargerCountDownTimer(this.panel, time - System.currentTimeMillis()).start();
        } else if (state instanceof ChargerState.Reserved) {
            this.panel.icon.setImageResource(2131231823);
            this.widget.cancelTimers();
            ChargerState.Reserved reserved = (ChargerState.Reserved) state;
            Date date = reserved.details.startDateTime;
            Timer clockTimer = this.widget.timer;
            if (clockTimer != null) {
                // Timer(false) runs on a non-daemon thread, so the previous timer is cancelled
                // here rather than left running.
                clockTimer.cancel();
            }
            // Refreshes the elapsed time once per second.
            Timer timer = new Timer(false);
            timer.scheduleAtFixedRate(new ChargerClockTask(this.widget, date, this.panel), 0L, 1000L);
            this.widget.timer = timer;
            SessionDetailModel model = reserved.details;
            this.panel.container.setVisibility(View.VISIBLE);
            this.panel.labelText.setText(model.displayStatus);
        } else if (state instanceof ChargerState.Charging) {
            this.panel.icon.setImageResource(2131231823);
            this.widget.cancelTimers();
            SessionDetailModel details = ((ChargerState.Charging) state).details;
            // Not live: the span is updatedAt minus start, for example 2700000 ms for a session
            // updated 45 minutes after it began.
            String elapsed = TimeFormatter.formatElapsed(
                    details.updatedAt.getTime() - details.startDateTime.getTime()
            );
            this.panel.countdownText.setText(elapsed);
            this.panel.container.setVisibility(View.VISIBLE);
            this.panel.labelText.setText(details.displayStatus);
        } else if (state instanceof ChargerState.Unavailable || Intrinsics.areEqual(
                state,
                ChargerState.Idle.INSTANCE
        )) {
            // Any other ViewEvent matches no branch and leaves the panel unchanged.
            this.widget.cancelTimers();
            this.panel.container.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
