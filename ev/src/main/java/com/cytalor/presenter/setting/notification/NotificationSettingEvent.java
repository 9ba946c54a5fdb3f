/*
 * Defines the one-shot view events that the notification-settings view model emits and that
 * handleEffect in NotificationSettingFragment reacts to. The two success events carry the
 * NotificationModel whose settings fill the check boxes, and ErrorMessage carries text for a
 * toast. Loading and Idle are singleton markers that disable and re-enable the check boxes around
 * a request. The events that carry data compare by their single field, so two events built from
 * equal models are equal.
 */
package com.cytalor.presenter.setting.notification;

import model.NotificationModel;
import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationSettingEvent implements ViewEvent {

    /**
     * Result of reading the current settings; the fragment renders it exactly as it renders an
     * update result.
     */
    public static final class GetSettingSuccess extends NotificationSettingEvent {
        public final NotificationModel notificationModel;

        public GetSettingSuccess(NotificationModel notificationModel) {
            this.notificationModel = notificationModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetSettingSuccess)) {
                return false;
            }
            GetSettingSuccess getSettingSuccess = (GetSettingSuccess) obj;
            // Intrinsics.areEqual accepts null on either side, so two events with null models
            // compare equal.
            if (!Intrinsics.areEqual(this.notificationModel, getSettingSuccess.notificationModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to the model, so equal models give equal hashes, matching equals.
            return this.notificationModel.hashCode();
        }

        @Override
        public final String toString() {
            return "GetNotificationSettingSuccess(notificationModel=" + this.notificationModel + ")";
        }
    }

    /**
     * Result of changing a setting; the constructor rejects a null model through
     * Intrinsics.checkNotNullParameter.
     */
    public static final class UpdateSettingSuccess extends NotificationSettingEvent {
        public final NotificationModel notificationModel;

        public UpdateSettingSuccess(NotificationModel notificationModel) {
            Intrinsics.checkNotNullParameter(notificationModel, "notificationModel");
            this.notificationModel = notificationModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSettingSuccess)) {
                return false;
            }
            UpdateSettingSuccess updateSettingSuccess = (UpdateSettingSuccess) obj;
            if (!Intrinsics.areEqual(this.notificationModel, updateSettingSuccess.notificationModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.notificationModel.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateNotificationSettingSuccess(notificationModel=" + this.notificationModel + ")";
        }
    }

    /**
     * Carries the text shown in a long toast; NotificationSettingErrorHandler builds one only from
     * a non-null throwable message.
     */
    public static final class ErrorMessage extends NotificationSettingEvent {
        public final String message;

        public ErrorMessage(String str) {
            this.message = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorMessage)) {
                return false;
            }
            ErrorMessage errorMessage = (ErrorMessage) obj;
            if (!Intrinsics.areEqual(this.message, errorMessage.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ErrorMessage(message=").append(this.message).append(")").toString();
        }
    }

    /**
     * Stateless marker with one shared INSTANCE; without an equals override, comparisons are by
     * identity, which the single instance keeps consistent.
     */
    public static final class Loading extends NotificationSettingEvent {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Stateless marker sent after loading or a failure, on which the fragment re-enables the check
     * boxes and hides the progress indicator.
     */
    public static final class Idle extends NotificationSettingEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
