/*
 * Defines the events the home screen receives, each a subclass of HomeEvent. BadgeVisibility and
 * BottomNavVisibility carry a ViewState, ShowConsent carries a flag, and these three compare by
 * that value. Idle, Refresh, Reset and Retry carry no data and are shared through their INSTANCE
 * fields. A receiver tells the events apart by their type.
 */
package com.home.presenter;

import app.ui.common.ViewEvent;

import core.manager.model.ViewState;

import kotlin.jvm.internal.Intrinsics;


/**
 * Events sent to the home screen.
 */
public abstract class HomeEvent implements ViewEvent {

    /**
     * toString reports "BottomNavNotificationBadgeVisibility", not the class name.
     */
    public static final class BadgeVisibility extends HomeEvent {
        public final ViewState state;

        public BadgeVisibility(ViewState state) {
            // A null state throws here, so the instance never holds null and hashCode can call
            // state.hashCode without a check.
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BadgeVisibility)) {
                return false;
            }
            BadgeVisibility badgeVisibility = (BadgeVisibility) obj;
            // ViewState is compared by identity, which is exact for enum constants.
            return this.state == badgeVisibility.state;
        }

        @Override
        public final int hashCode() {
            // Equal events hold the same state reference, so they always give the same hash, as
            // equals requires.
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "BottomNavNotificationBadgeVisibility(state=" + this.state + ")";
        }
    }

    public static final class BottomNavVisibility extends HomeEvent {
        public final ViewState state;

        public BottomNavVisibility(ViewState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of the exact-type check, a BottomNavVisibility never equals a
            // BadgeVisibility, even when both hold the same state.
            if (!(obj instanceof BottomNavVisibility)) {
                return false;
            }
            BottomNavVisibility bottomNavVisibility = (BottomNavVisibility) obj;
            return this.state == bottomNavVisibility.state;
        }

        @Override
        public final int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "BottomNavVisibility(state=" + this.state + ")";
        }
    }

    /**
     * Stateless events don't override equals, so they match only by identity and must be used
     * through INSTANCE.
     */
    public static final class Idle extends HomeEvent {
        /**
         * Stateless, so one shared object is enough, and an identity check against INSTANCE
         * matches every use.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Refresh extends HomeEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Reset extends HomeEvent {
        public static final Reset INSTANCE = new Reset();
    }

    /**
     * Equal when isShow matches, as equals and hashCode both use only that flag.
     */
    public static final class ShowConsent extends HomeEvent {
        public final boolean isShow;

        /**
         * A primitive boolean cannot be null, so no parameter check is needed here, unlike the
         * ViewState events.
         */
        public ShowConsent(boolean isShow) {
            this.isShow = isShow;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowConsent)) {
                return false;
            }
            ShowConsent showConsent = (ShowConsent) obj;
            return this.isShow == showConsent.isShow;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so ShowConsent(true) and
            // ShowConsent(false) hash apart.
            return Boolean.hashCode(this.isShow);
        }

        @Override
        public final String toString() {
            // Gives "ShowConsent(isShow=true)" for a true flag.
            return new StringBuilder("ShowConsent(isShow=").append(this.isShow).append(")").toString();
        }
    }

    public static final class Retry extends HomeEvent {
        /**
         * Like the other stateless events, compare Retry by identity with this instance.
         */
        public static final Retry INSTANCE = new Retry();
    }
}
