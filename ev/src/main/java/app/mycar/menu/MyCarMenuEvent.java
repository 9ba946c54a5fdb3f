/*
 * View events for the car menu. SetNewDefaultCarSuccess carries whether the car list should
 * refresh, and Idle is a shared stateless instance.
 */
package app.mycar.menu;

import app.ui.common.ViewEvent;


public abstract class MyCarMenuEvent implements ViewEvent {

    public static final class SetNewDefaultCarSuccess extends MyCarMenuEvent {
        public final boolean isRefreshMyCar;

        public SetNewDefaultCarSuccess(boolean isRefreshMyCar) {
            this.isRefreshMyCar = isRefreshMyCar;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetNewDefaultCarSuccess)) return false;
            // Two success events are equal when their refresh flags match, whatever their
            // identity.
            return isRefreshMyCar == ((SetNewDefaultCarSuccess) other).isRefreshMyCar;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isRefreshMyCar);
        }

        @Override
        public String toString() {
            return new StringBuilder("SetNewDefaultCarSuccess(isRefreshMyCar=").append(isRefreshMyCar).append(")").toString();
        }
    }

    public static final class Idle extends MyCarMenuEvent {
        /**
         * Idle has no equals override, so it compares by reference; comparisons hold only against
         * this shared instance.
         */
        public static final Idle INSTANCE = new Idle();
    }
}
