/*
 * Models a logout outcome as a ViewEvent with two cases: a failure carrying an error message and a
 * single success object.
 */
package com.normevio.presenter.verify;


import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogoutResult implements ViewEvent {

    public static final class LogoutFail extends LogoutResult {

        /**
         * Non-null, because the constructor rejects null with an exception.
         */
        public final String error;

        public LogoutFail(String error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override 
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof LogoutFail)) {
                return false;
            }
            // Value equality: two failures are equal exactly when their error strings are equal,
            // which matches hashCode.
            if(!Intrinsics.areEqual(this.error, ((LogoutFail)other).error)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override 
        public final String toString() {
            // For the error "timeout" this gives LogoutFail(error=timeout).
            return new StringBuilder("LogoutFail(error=").append(this.error).append(")").toString();
        }
    }

    public static final class LogoutSuccess extends LogoutResult {

        /**
         * Shared instance with no equals override, so comparisons are by identity.
         */
        public static final LogoutSuccess INSTANCE;

        static {
            INSTANCE = new LogoutSuccess();
        }
    }

}
