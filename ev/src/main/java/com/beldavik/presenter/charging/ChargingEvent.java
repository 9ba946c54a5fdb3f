/*
 * Defines every event the charging screen's view model can emit to its view, as one abstract base
 * with nested subclasses. Events without data are singletons reached through INSTANCE. Events with
 * data are immutable value holders whose equals, hashCode and toString are built only from their
 * fields. The stop-charging failure handler in this document uses two of them in a fixed order:
 * first ShowError with a message, then Finish.
 */
package com.beldavik.presenter.charging;


import app.model.SessionDetailModel;

import app.reason.detail.ReasonCodeDetailModel;

import app.ui.common.ViewEvent;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import share.data.data.model.charger.ChargerSummaryModel;

/**
 * Each singleton subclass inherits Object.equals, so it compares by identity; a freshly built new
 * Cancel() would not equal Cancel.INSTANCE, which means senders should always pass INSTANCE.
 */
public abstract class ChargingEvent implements ViewEvent {

    public static final class Cancel extends ChargingEvent {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Reset extends ChargingEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Pause extends ChargingEvent {
        public static final Pause INSTANCE = new Pause();
    }

    public static final class Finish extends ChargingEvent {
        public static final Finish INSTANCE = new Finish();
    }

    /**
     * Carries a phone number; the constructor does not check it for null.
     */
    public static final class OpenCall extends ChargingEvent {
        public final String mobileNumber;

        public OpenCall(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCall)) {
                return false;
            }
            OpenCall openCall = (OpenCall) obj;
            // Intrinsics.areEqual is a null-safe equals, so two OpenCall events with null numbers
            // compare equal here.
            return Intrinsics.areEqual(this.mobileNumber, openCall.mobileNumber);
        }

        public final int hashCode() {
            // Unlike equals, this dereferences the field, so an OpenCall built with a null number
            // throws NullPointerException when hashed, for example as a map key.
            return this.mobileNumber.hashCode();
        }

        public final String toString() {
            return new StringBuilder("OpenCall(mobileNumber=").append(this.mobileNumber).append(")").toString();
        }
    }

    public static final class Exit extends ChargingEvent {
        public static final Exit INSTANCE = new Exit();
    }

    public static final class Start extends ChargingEvent {
        public static final Start INSTANCE = new Start();
    }

    public static final class Refresh extends ChargingEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    /**
     * Shares its payload type with ShowData, but equals checks the exact subclass, so
     * RunChargingTime(d) never equals ShowData(d), even for the same d.
     */
    public static final class RunChargingTime extends ChargingEvent {
        public final SessionDetailModel data;

        public RunChargingTime(SessionDetailModel data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RunChargingTime)) {
                return false;
            }
            RunChargingTime runChargingTime = (RunChargingTime) obj;
            return Intrinsics.areEqual(this.data, runChargingTime.data);
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "RunChargingTime(data=" + this.data + ")";
        }
    }

    public static final class SetReasonCode extends ChargingEvent {
        public final ReasonCodeDetailModel data;

        public SetReasonCode(ReasonCodeDetailModel data) {
            // SetReasonCode is the only event here whose constructor rejects null; a null model
            // throws at construction, not later in hashCode.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetReasonCode)) {
                return false;
            }
            SetReasonCode setReasonCode = (SetReasonCode) other;
            return Intrinsics.areEqual(this.data, setReasonCode.data);
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "SetReasonCode(data=" + this.data + ")";
        }
    }

    public static final class ShowData extends ChargingEvent {
        public final SessionDetailModel data;

        public ShowData(SessionDetailModel data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowData)) {
                return false;
            }
            ShowData showData = (ShowData) obj;
            return Intrinsics.areEqual(this.data, showData.data);
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "ShowData(data=" + this.data + ")";
        }
    }

    public static final class ShowError extends ChargingEvent {
        public final String message;

        public ShowError(String message) {
            this.message = message;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            ShowError showError = (ShowError) obj;
            return Intrinsics.areEqual(this.message, showError.message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return new StringBuilder("ShowError(message=").append(this.message).append(")").toString();
        }
    }

    public static final class ShowTimeWaitingToCheckout extends ChargingEvent {
        public final Date startDate;
        public final Date updateAt;

        /**
         * The constructor takes updateAt first and startDate second, the reverse of the field
         * order; both are Date, so swapped arguments compile and silently exchange their meaning.
         */
        public ShowTimeWaitingToCheckout(Date updateAt, Date startDate) {
            this.updateAt = updateAt;
            this.startDate = startDate;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowTimeWaitingToCheckout)) {
                return false;
            }
            ShowTimeWaitingToCheckout showTimeWaitingToCheckout = (ShowTimeWaitingToCheckout) other;
            // Equal only when both dates match; the same start date with a different update time
            // yields a distinct event.
            return Intrinsics.areEqual(this.updateAt, showTimeWaitingToCheckout.updateAt) && Intrinsics.areEqual(this.startDate, showTimeWaitingToCheckout.startDate);
        }

        public final int hashCode() {
            // Equivalent to 31 * updateAt.hashCode() + startDate.hashCode(); for example, hashes
            // of 2 and 5 give 62 + 5 = 67. A null date makes this throw.
            return this.startDate.hashCode() + (this.updateAt.hashCode() * 31);
        }

        public final String toString() {
            return "ShowTimeWaitingToCheckout(updateAt=" + this.updateAt + ", startDate=" + this.startDate + ")";
        }
    }

    /**
     * Wraps the charger summary returned on a successful stop; like the other payload events, it
     * is not null-checked.
     */
    public static final class StopChargingSuccess extends ChargingEvent {
        public final ChargerSummaryModel response;

        public StopChargingSuccess(ChargerSummaryModel response) {
            this.response = response;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StopChargingSuccess)) {
                return false;
            }
            StopChargingSuccess stopChargingSuccess = (StopChargingSuccess) obj;
            return Intrinsics.areEqual(this.response, stopChargingSuccess.response);
        }

        public final int hashCode() {
            return this.response.hashCode();
        }

        public final String toString() {
            return "StopChargingSuccess(response=" + this.response + ")";
        }
    }
}
