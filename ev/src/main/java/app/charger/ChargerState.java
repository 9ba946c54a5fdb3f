/*
 * Charger states that ChargerStateHandler switches on: Unavailable and Idle hide the panel,
 * Countdown counts down to its date, Reserved runs a live clock from the session start, and
 * Charging shows a fixed elapsed span.
 */
package app.charger;

import app.model.SessionDetailModel;
import app.ui.common.ViewEvent;

import java.util.Date;

public abstract class ChargerState implements ViewEvent {

    public static final  class Unavailable extends ChargerState {

    }

    public static final class Idle extends ChargerState {
        /**
         * Idle is matched with equals, which here is reference equality, so this singleton must be
         * used rather than a new Idle.
         */
        public static final ChargerState.Idle INSTANCE = new ChargerState.Idle();

    }

    public static final class Reserved extends ChargerState {

        public final SessionDetailModel details;

        public Reserved(SessionDetailModel session) {
            super();
            this.details = session;
        }
    }

    public static final class Countdown extends ChargerState {

        public final Date date;

        public final String label;

        public Countdown(
                String label,
                Date date
        ) {
            this.date = date;
            this.label = label;
        }
    }

    public static final class Charging extends ChargerState {

        public final SessionDetailModel details;

        public Charging(SessionDetailModel session) {
            super();
            this.details = session;
        }
    }
}
