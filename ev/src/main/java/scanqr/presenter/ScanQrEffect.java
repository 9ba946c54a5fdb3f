/*
 * Closed set of one-shot effects the scan screen can react to. Effects without data are singletons
 * held in INSTANCE. OpenServicePage, ShowDialogError and ShowToastError each carry one string; two
 * instances are equal when that string matches, and hashCode and toString are built from the same
 * field.
 */
package scanqr.presenter;

import kotlin.jvm.internal.Intrinsics;


public abstract class ScanQrEffect {

    public static final class CloseScreen extends ScanQrEffect {
        public static final CloseScreen INSTANCE = new CloseScreen();
    }

    public static final class Idle extends ScanQrEffect {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ScanQrEffect {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class NavigateBack extends ScanQrEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }

    public static final class OpenServicePage extends ScanQrEffect {
        /**
         * Identifier of the service page to open; equality and hashCode depend on this field
         * alone.
         */
        public final String id;

        public OpenServicePage(String str) {
            this.id = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenServicePage)) {
                return false;
            }
            OpenServicePage openServicePage = (OpenServicePage) obj;
            // Intrinsics.areEqual tolerates a null on either side, unlike calling id.equals
            // directly.
            return Intrinsics.areEqual(this.id, openServicePage.id);
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            // Prints with the raw id, for example OpenServicePage(id=42).
            return new StringBuilder("OpenServicePage(id=").append(this.id).append(")").toString();
        }
    }

    public static final class Refresh extends ScanQrEffect {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class ShowDialogError extends ScanQrEffect {
        /**
         * Text for the error dialog; two effects with the same text are equal.
         */
        public final String message;

        public ShowDialogError(String str) {
            this.message = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDialogError)) {
                return false;
            }
            ShowDialogError showDialogError = (ShowDialogError) obj;
            return Intrinsics.areEqual(this.message, showDialogError.message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowDialogError(message=").append(this.message).append(")").toString();
        }
    }

    public static final class ShowToastError extends ScanQrEffect {
        public final String message;

        /**
         * Takes no argument, so every instance carries the same fixed message; all ShowToastError
         * instances are therefore equal and share one hash code.
         */
        public ShowToastError() {
            this.message = "Id is not found";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowToastError)) {
                return false;
            }
            ShowToastError showToastError = (ShowToastError) obj;
            return Intrinsics.areEqual(this.message, showToastError.message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            // For example ShowToastError(message=Id is not found).
            return new StringBuilder("ShowToastError(message=").append(this.message).append(")").toString();
        }
    }
}
