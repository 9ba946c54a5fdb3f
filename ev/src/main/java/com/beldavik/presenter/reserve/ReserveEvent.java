/*
 * Defines the event types that ReserveViewModel sends and ReserveFragment.handleEvent dispatches
 * on with instanceof checks. There are seven kinds. Navigate and Back carry no data and are
 * singletons. OpenStationPage, OpenCall, ShowError, Loading and ShowData each wrap one value and
 * implement equals, hashCode and toString over it, like Kotlin data classes.
 * LoadChargerStatusLambda sends Loading(false) when the charger status load fails.
 */
package com.beldavik.presenter.reserve;


import app.model.SessionDetailModel;

import app.ui.common.ViewEvent;


import kotlin.jvm.internal.Intrinsics;

/**
 * Events read by ReserveFragment.handleEvent. Subclasses with fields compare by value, so events
 * with equal fields are equal.
 */
public abstract class ReserveEvent implements ViewEvent {

    /**
     * ReserveFragment answers this by inflating a fresh navigation graph, setting its start
     * destination and installing it on the nav controller.
     */
    public static final class Navigate extends ReserveEvent {
        /**
         * Singleton with no equals override. Equality is identity, which holds because INSTANCE is
         * the only instance.
         */
        public static final ReserveEvent.Navigate INSTANCE = new Navigate();

        /** INSTANCE under the name the reserve screen's confirm button (app.ui.action.ActionLambda kind 1) reads. */
        public static final ReserveEvent.Navigate instance = INSTANCE;
    }

    /**
     * ReserveFragment finishes the activity, then passes stationId to the lazily resolved
     * BiometricSession's openStation.
     */
    public static final class OpenStationPage extends ReserveEvent {
        public final java.lang.String stationId;


        /**
         * stationId is not null-checked. equals tolerates null through areEqual, but hashCode
         * would throw NullPointerException.
         */
        public OpenStationPage(String str) {
            super();
            this.stationId = str;
        }

        @Override
        public final int hashCode() {
            // String.hashCode keeps hashing in step with equals: equal non-null stationIds always
            // give equal hashes.
            return this.stationId.hashCode();
        }

        @Override
        public final String toString() {
            // Example: "OpenStationPage(stationId=12)".
            return new StringBuilder("OpenStationPage(stationId=").append(this.stationId).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            // The identity shortcut skips the field comparison when an event is compared with
            // itself.
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a
            // NullPointerException.
            if (!(other instanceof OpenStationPage)) {
                return false;
            }
            OpenStationPage openStationPage = (OpenStationPage) other;
            // areEqual returns true when both ids are null and otherwise uses String.equals.
            if (!Intrinsics.areEqual(this.stationId, openStationPage.stationId)) {
                return false;
            }
            return true;
        }
    }

    /**
     * ReserveFragment passes mobileNumber, together with requireContext(), to
     * StringUtils.showDialog.
     */
    public static final class OpenCall extends ReserveEvent {
        public final java.lang.String mobileNumber;


        /**
         * mobileNumber is not null-checked. hashCode throws NullPointerException on null, while
         * equals accepts it.
         */
        public OpenCall(String mobileNumber) {
            super();
            this.mobileNumber = mobileNumber;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCall)) {
                return false;
            }
            OpenCall openCall = (OpenCall) other;
            if (!Intrinsics.areEqual(this.mobileNumber, openCall.mobileNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.mobileNumber.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OpenCall(mobileNumber=").append(this.mobileNumber).append(")").toString();
        }
    }

    /**
     * ReserveFragment resets the PaymentService before it triggers the back step. Equality is
     * identity, as with Navigate.
     */
    public static final class Back extends ReserveEvent {
        public static final ReserveEvent.Back INSTANCE = new Back();
    }

    /**
     * ReserveFragment shows message in a short Toast.
     */
    public static final class ShowError extends ReserveEvent {
        public final java.lang.String message;


        /**
         * message is not null-checked. hashCode throws NullPointerException on null, while equals
         * accepts it.
         */
        public ShowError(String message) {
            super();
            this.message = message;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowError(message=").append(this.message).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowError)) {
                return false;
            }
            ShowError showError = (ShowError) other;
            if (!Intrinsics.areEqual(this.message, showError.message)) {
                return false;
            }
            return true;
        }
    }

    /**
     * A new Loading is made on each send. Two instances with the same flag are equal, so
     * collections treat them as duplicates.
     */
    public static final class Loading extends ReserveEvent {
        public final boolean isShow;


        public Loading(boolean z) {
            super();
            this.isShow = z;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            // The primitive boolean compare is the whole value check, since isShow is the only
            // field.
            if (this.isShow != loading.isShow) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.isShow);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Loading(isShow=").append(this.isShow).append(")").toString();
        }
    }

    /**
     * ReserveFragment writes locationName and evseName from data and restarts the countdown from
     * data.expiredDate.
     */
    public static final class ShowData extends ReserveEvent {
        public final SessionDetailModel data;


        public ShowData(SessionDetailModel data) {
            super();
            // null data is rejected here, so hashCode and toString can use data without further
            // checks.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final int hashCode() {
            // This delegates to SessionDetailModel.hashCode, so whether two ShowData events match
            // depends on that class's equals and hashCode.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation calls data.toString(), so the printed form follows
            // SessionDetailModel's own format.
            return "ShowData(data=" + this.data + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowData)) {
                return false;
            }
            ShowData showData = (ShowData) other;
            // The constructor rejects null data, so areEqual here always compares two non-null
            // models.
            if (!Intrinsics.areEqual(this.data, showData.data)) {
                return false;
            }
            return true;
        }
    }
}
