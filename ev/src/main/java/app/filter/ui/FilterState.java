package app.filter.ui;

import app.ui.common.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events that update the filter chips bar.
 */
public abstract class FilterState implements ViewEvent {
    /**
     * Hides the message text of the filter bar.
     */
    public static final class Hidden extends FilterState {
        /**
         * One shared instance is enough. This event carries no data, and FilterStateBinder tests
         * it with instanceof only.
         */
        public static final Hidden INSTANCE = new Hidden();
    }

    /**
     * Makes the filter bar visible.
     */
    public static final class Shown extends FilterState {
        /**
         * Shared instance for the same reason. It only makes the root visible, and no event here
         * hides the root again.
         */
        public static final Shown INSTANCE = new Shown();
    }

    /**
     * Shows a message text in the filter bar.
     */
    public static final class Message extends FilterState {

        public final String text;

        /**
         * Kept unchanged. FilterStateBinder makes the message view visible and then sets this
         * text.
         */
        public Message(String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "label");
            this.text = text;
        }
    }

    /**
     * Label and selection state of the connector filter chip.
     */
    public static final class ConnectorFilter extends FilterState {
        /**
         * Each chip has its own final subclass so FilterStateBinder can route events by
         * instanceof. A new chip needs a subclass here and a matching branch there.
         */
        public final String label;
        public final boolean enabled;
        public ConnectorFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.enabled = enabled;
        }
    }

    /**
     * Label and selection state of the charger type filter chip.
     */
    public static final class ChargerFilter extends FilterState {
        public final String label;
        public final boolean enabled;
        public ChargerFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.enabled = enabled;
        }
    }

    /**
     * Label and selection state of the booking filter chip.
     */
    public static final class BookingFilter extends FilterState {
        public final String label;
        public final boolean enabled;
        public BookingFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.enabled = enabled;
        }
    }

    /**
     * Selection state of the status filter chip; the label is not kept.
     */
    public static final class StatusFilter extends FilterState {
        public final boolean enabled;
        /**
         * The label is accepted but not stored. FilterStateBinder shows fixed resource strings on
         * the status chip, so the value passed has no effect.
         */
        public StatusFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.enabled = enabled;
        }
    }

    /**
     * Label and selection state of the operator filter chip.
     */
    public static final class OperatorFilter extends FilterState {
        public final String label;
        public final boolean enabled;
        public OperatorFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.enabled = enabled;
        }
    }

    /**
     * Label and selection state of the price filter chip.
     */
    public static final class PriceFilter extends FilterState {
        public final String label;
        public final boolean enabled;
        public PriceFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.enabled = enabled;
        }
    }

    /**
     * Label and selection state of the speed filter chip.
     */
    public static final class SpeedFilter extends FilterState {
        public final String label;
        public final boolean enabled;
        public SpeedFilter(String label, boolean enabled) {
            super();
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.enabled = enabled;
        }
    }

}
