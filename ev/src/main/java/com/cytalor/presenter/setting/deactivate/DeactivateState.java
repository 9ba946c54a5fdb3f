/*
 * Lists the events the deactivation view model sends to its fragment, each of them a ViewEvent
 * that render handles. Every state except LogoutFailed is a stateless singleton reached through
 * INSTANCE. LogoutFailed carries an error message and defines value equality on that message.
 */
package com.cytalor.presenter.setting.deactivate;


import kotlin.jvm.internal.Intrinsics;

import app.ui.common.ViewEvent;

/**
 * No constructor is declared here; any class in this package could add another subtype, which
 * render would ignore.
 */
public abstract class DeactivateState implements ViewEvent {

    public static final class DeactivateFailed extends DeactivateState {
        public static final DeactivateFailed INSTANCE = new DeactivateFailed();
    }

    public static final class LogoutRequested extends DeactivateState {
        public static final LogoutRequested INSTANCE = new LogoutRequested();
    }

    public static final class Idle extends DeactivateState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class LogoutFailed extends DeactivateState {
        public final String error;

        /**
         * A null error is rejected at once by checkNotNullParameter, so hashCode below can call
         * error.hashCode safely.
         */
        public LogoutFailed(String error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LogoutFailed)) {
                return false;
            }
            LogoutFailed other = (LogoutFailed) o;
            // Two LogoutFailed events are equal exactly when their messages are equal; the
            // identity check above handles the same instance.
            if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is derived only from error, which keeps it consistent with equals.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // The text begins with "LogoutFail(error=", so a message "x" prints as
            // LogoutFail(error=x).
            return new StringBuilder("LogoutFail(error=").append(this.error).append(")").toString();
        }
    }

    public static final class LogoutSucceeded extends DeactivateState {
        public static final LogoutSucceeded INSTANCE = new LogoutSucceeded();
    }

    public static final class Loading extends DeactivateState {
        public static final Loading INSTANCE = new Loading();
    }
}
