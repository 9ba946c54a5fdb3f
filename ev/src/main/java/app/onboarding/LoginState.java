/*
 * Login states that are published as view events and handled by LoginStateObserver: a loading
 * flag, success, failure with a message, idle, logged out, and Error as a kind of failure. States
 * that carry data compare by value, so equal states are interchangeable. LoginIdle and LoggedOut
 * are singletons that compare by identity.
 */
package app.onboarding;


import app.ui.common.ViewEvent;


import kotlin.jvm.internal.Intrinsics;

public abstract class LoginState implements ViewEvent {

    /**
     * Not final, so Error can extend it; equals accepts any LoginFailed subclass, so an Error and
     * a LoginFailed with the same message are equal.
     */
    public static class LoginFailed extends LoginState {
        public final String message;

        public LoginFailed(String str) {
            this.message = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginState.LoginFailed)) {
                return false;
            }
            LoginState.LoginFailed loginFailed = (LoginState.LoginFailed) obj;
            if (!Intrinsics.areEqual(this.message, loginFailed.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences message, so a LoginFailed built with null throws here, even though
            // equals accepts null messages through Intrinsics.areEqual.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoginFailed(message=").append(this.message).append(")").toString();
        }
    }

    public static final class LoginLoading extends LoginState {
        /**
         * true asks the observer to show the blocking loading dialog, false asks it to dismiss it.
         */
        public final boolean isShow;

        public LoginLoading(boolean z) {
            this.isShow = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginState.LoginLoading)) {
                return false;
            }
            LoginState.LoginLoading loginLoading = (LoginState.LoginLoading) obj;
            return this.isShow == loginLoading.isShow;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isShow);
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoginLoading(isShow=").append(this.isShow).append(")").toString();
        }
    }

    public static final class LoginSuccess extends LoginState {

        /**
         * Holds no data, so every LoginSuccess equals every other one, which matches the constant
         * hash code of 0.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginState.LoginSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "LoginSuccess(user=null)";
        }

    }

    public static final class LoginIdle extends LoginState {
        /**
         * Shared instance; these classes do not override equals, so states compare by identity and
         * INSTANCE is the one to send.
         */
        public static final LoginIdle INSTANCE = new LoginIdle();
    }

    public static final class LoggedOut extends LoginState {
        public static final LoggedOut INSTANCE = new LoggedOut();
    }

    /** A login that could not start (the OAuth redirect carried no code); shown like LoginFailed. */
    public static final class Error extends LoginFailed {
        public Error(String str) {
            super(str);
        }
    }
}
