/*
 * Event types sent through StartChargingViewModel.sendEvent, for example HideProgress from
 * LoadChargerStatusContinuation, which StartChargingFragment.renderState tells apart with
 * instanceof. Each subclass carries at most one field. The ones with a field are value classes:
 * equals checks identity first, then the subclass, then the field; hashCode comes from the field;
 * and toString prints a label with the field. Every subclass is final, so the instanceof test in
 * equals can only match the same class.
 */
package com.beldavik.presenter.starting;

import app.ui.common.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import app.model.SessionDetailModel;

/**
 * Events consumed by StartChargingFragment.renderState. Classes without fields use one shared
 * INSTANCE and keep identity equality.
 */
public abstract class StartingViewState implements ViewEvent {
    /**
     * renderState answers this by dismissing the progress dialog that NavigateToCharging opened.
     */
    public static final class HideProgress extends StartingViewState {
        public static final HideProgress INSTANCE = new HideProgress();
    }

    /**
     * No INSTANCE and no equals override, so two Idle objects are never equal.
     */
    public static final class Idle extends StartingViewState {
    }

    /**
     * renderState resets PaymentService, then triggers a back press on the attached activity, if
     * there is one.
     */
    public static final class NavigateBack extends StartingViewState {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }

    /**
     * renderState only shows a non-cancelable progress dialog for this; it does not navigate by
     * itself.
     */
    public static final class NavigateToCharging extends StartingViewState {
        public static final NavigateToCharging INSTANCE = new NavigateToCharging();
    }

    public static final class OpenCall extends StartingViewState {
        /**
         * Handed to StringUtils.showDialog by renderState.
         */
        public final String mobileNumber;

        public OpenCall(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without touching
            // the field.
            if (!(other instanceof OpenCall)) {
                return false;
            }
            OpenCall otherOpenCall = (OpenCall) other;
            // This compare accepts null, but hashCode and toString use mobileNumber directly, so
            // hashCode needs a non-null number.
            return Intrinsics.areEqual(this.mobileNumber, otherOpenCall.mobileNumber);
        }

        @Override
        public final int hashCode() {
            return this.mobileNumber.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a null number as "null"; of these three methods, only
            // hashCode throws on it.
            return "OpenCall(mobileNumber=" + this.mobileNumber + ")";
        }
    }

    public static final class OpenStationPage extends StartingViewState {
        /**
         * Passed to BiometricSession.openStationPage after renderState finishes the activity.
         */
        public final String stationId;

        public OpenStationPage(String stationId) {
            this.stationId = stationId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenStationPage)) {
                return false;
            }
            OpenStationPage otherOpenStationPage = (OpenStationPage) other;
            // This compare accepts null, but hashCode calls stationId.hashCode(), so stationId
            // must be non-null.
            return Intrinsics.areEqual(this.stationId, otherOpenStationPage.stationId);
        }

        @Override
        public final int hashCode() {
            return this.stationId.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenStationPage(stationId=" + this.stationId + ")";
        }
    }

    /**
     * renderState answers this by inflating a navigation graph, changing its start destination and
     * setting it with an empty bundle.
     */
    public static final class ShowNavigationDialog extends StartingViewState {
        public static final ShowNavigationDialog INSTANCE = new ShowNavigationDialog();
    }

    public static final class ShowProgress extends StartingViewState {
        /**
         * Passed straight to setVisibility on the root of the progress layout.
         */
        public final int viewVisibility;

        public ShowProgress(int viewVisibility) {
            this.viewVisibility = viewVisibility;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowProgress)) {
                return false;
            }
            ShowProgress otherShowProgress = (ShowProgress) other;
            // A plain int compare, so there is no null case for this field.
            return this.viewVisibility == otherShowProgress.viewVisibility;
        }

        @Override
        public final int hashCode() {
            // Equals the value itself; for example, 8 hashes to 8.
            return Integer.hashCode(this.viewVisibility);
        }

        @Override
        public final String toString() {
            // The label differs from the class name, so logs show
            // ShowStartChargingProgressLoading.
            return "ShowStartChargingProgressLoading(viewVisibility=" + this.viewVisibility + ")";
        }
    }

    public static final class ShowSessionData extends StartingViewState {
        /**
         * renderState reads expiredDate, evseName and connectorId from it to restart the countdown
         * and set the connector text.
         */
        public final SessionDetailModel session;

        public ShowSessionData(SessionDetailModel session) {
            this.session = session;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSessionData)) {
                return false;
            }
            ShowSessionData otherShowSessionData = (ShowSessionData) other;
            // Intrinsics.areEqual delegates to SessionDetailModel.equals when both are non-null,
            // so that class decides which sessions count as equal.
            return Intrinsics.areEqual(this.session, otherShowSessionData.session);
        }

        @Override
        public final int hashCode() {
            // A null session throws NullPointerException here, though equals accepts it.
            return this.session.hashCode();
        }

        @Override
        public final String toString() {
            // Logs show ShowData rather than ShowSessionData.
            return "ShowData(session=" + this.session + ")";
        }
    }

    public static final class ShowStartingError extends StartingViewState {
        /**
         * Shown as the dialog body under a fixed title string.
         */
        public final String message;

        public ShowStartingError(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowStartingError)) {
                return false;
            }
            ShowStartingError otherShowStartingError = (ShowStartingError) other;
            // message must be non-null, because both equals and hashCode call methods on it.
            return this.message.equals(otherShowStartingError.message);
        }

        @Override
        public final int hashCode() {
            // the title is always the fixed string resource 2131951694
            int titleHash = Integer.hashCode(2131951694) * 31;
            // 2131951694 * 31 overflows and wraps to 1665993074 as an int. Adding
            // message.hashCode() may wrap again.
            return this.message.hashCode() + titleHash;
        }

        /**
         * equals ignores the title because the same constant is printed and hashed for every
         * instance, so hashCode still agrees with equals.
         */
        @Override
        public final String toString() {
            return "ShowStartingError(title=2131951694, message=" + this.message + ")";
        }
    }
}
