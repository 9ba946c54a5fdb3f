/*
 * Events that the profile screen's view model sends to its view, with one nested subclass per
 * event. Events without data are singletons reached through INSTANCE. Events with a payload
 * compare, hash and print by that payload, so two events carrying equal data are equal.
 * ClearSkipMyCarSuccess and ClearSkipPinSuccess each store one flag and treat the other flag as a
 * fixed false in hashCode and toString.
 */
package com.cytalor.presenter;

import app.ui.common.ViewEvent;
import emission.CoTwoAndTreeResult;
import kotlin.jvm.internal.Intrinsics;
import app.user.UserProfile;
import app.vehicle.model.CarModel;

public abstract class ProfileAction implements ViewEvent {
    public static final class ClearSkipFail extends ProfileAction {
        /**
         * No equals override, so this event is matched by identity; sending INSTANCE keeps every
         * send equal.
         */
        public static final ProfileAction.ClearSkipFail INSTANCE = new ProfileAction.ClearSkipFail();
    }

    public static final class ClearSkipMyCarSuccess extends ProfileAction {
        /**
         * The only stored flag; the my-car flag appears only as a constant false.
         */
        public final boolean isSkipCreatePin;

        public ClearSkipMyCarSuccess(boolean isSkipCreatePin) {
            this.isSkipCreatePin = isSkipCreatePin;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.ClearSkipMyCarSuccess)) {
                return false;
            }
            ProfileAction.ClearSkipMyCarSuccess other = (ProfileAction.ClearSkipMyCarSuccess) o;
            // Equality rests on this one flag, so two instances built with the same value are
            // equal.
            return isSkipCreatePin == other.isSkipCreatePin;
        }

        @Override
        public final int hashCode() {
            // isSkipMyCarPin is always false here
            int result = Boolean.hashCode(false) * 31;
            // Worked numbers: the false term is 1237 * 31 = 38347, so a true flag gives 38347 +
            // 1231 = 39578 and a false flag gives 39584.
            return Boolean.hashCode(isSkipCreatePin) + result;
        }

        @Override
        public final String toString() {
            // The output always shows isSkipMyCarPin=false, whatever the stored flag is.
            return new StringBuilder("ClearSkipMyCarSuccess(isSkipMyCarPin=false, isSkipCreatePin=").append(isSkipCreatePin).append(")").toString();
        }
    }

    public static final class ClearSkipPinSuccess extends ProfileAction {
        /**
         * The only stored flag; the create-pin flag appears only as a constant false.
         */
        public final boolean isSkipMyCarPin;

        public ClearSkipPinSuccess(boolean isSkipMyCarPin) {
            this.isSkipMyCarPin = isSkipMyCarPin;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.ClearSkipPinSuccess)) {
                return false;
            }
            boolean otherSkipMyCarPin = ((ProfileAction.ClearSkipPinSuccess) o).isSkipMyCarPin;
            // Only this flag decides equality.
            return isSkipMyCarPin == otherSkipMyCarPin;
        }

        @Override
        public final int hashCode() {
            // isSkipCreatePin is always false here
            int result = Boolean.hashCode(isSkipMyCarPin) * 31;
            // Worked numbers: a true flag gives 1231 * 31 + 1237 = 39398, and a false flag gives
            // 1237 * 31 + 1237 = 39584.
            return Boolean.hashCode(false) + result;
        }

        @Override
        public final String toString() {
            // The output always shows isSkipCreatePin=false.
            return new StringBuilder("ClearSkipPinSuccess(isSkipMyCarPin=").append(isSkipMyCarPin).append(", isSkipCreatePin=false)").toString();
        }
    }

    public static final class HideLoading extends ProfileAction {
        /**
         * Dataless singleton, matched by identity like the other INSTANCE events.
         */
        public static final ProfileAction.HideLoading INSTANCE = new ProfileAction.HideLoading();
    }

    public static final class LogoutFail extends ProfileAction {
        /**
         * Text describing the failed logout; LogoutSuspend fills it with the same string it logs.
         */
        public final String error;

        public LogoutFail(String error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.LogoutFail)) {
                return false;
            }
            ProfileAction.LogoutFail other = (ProfileAction.LogoutFail) o;
            // areEqual also copes with a null error on either side.
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("LogoutFail(error=").append(error).append(")").toString();
        }
    }

    public static final class LogoutSuccess extends ProfileAction {
        /**
         * Dataless singleton that reports a completed logout.
         */
        public static final ProfileAction.LogoutSuccess INSTANCE = new ProfileAction.LogoutSuccess();
    }

    public static final class NavigateToEditProfile extends ProfileAction {
        /**
         * Dataless singleton asking the view to move to profile editing.
         */
        public static final ProfileAction.NavigateToEditProfile INSTANCE = new ProfileAction.NavigateToEditProfile();
    }

    /** Opens the interest page (ProfileFragment handles it with a Custom Tab). */
    public static final class OpenInterestPage extends ProfileAction {
        public static final ProfileAction.OpenInterestPage INSTANCE = new ProfileAction.OpenInterestPage();
    }

    /**
     * Carries no data: every instance equals every other and hashCode is a constant, so both
     * constructors yield interchangeable events.
     */
    public static final class OpenJoinPartnerWebView extends ProfileAction {
        public OpenJoinPartnerWebView() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.OpenJoinPartnerWebView)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, which agrees with equals because all instances are equal.
            return -355611326;
        }

        @Override
        public final String toString() {
            return "OpenJoinPartnerWebView(url=https://ev.example/interest/)";
        }

        /**
         * The int is ignored, so this builds the same event as the no-argument constructor.
         */
        public OpenJoinPartnerWebView(int unused) {}
    }

    public static final class SetCoTwoAndTree extends ProfileAction {
        /**
         * CO2 and tree values for display; FetchCoTwoAndTreeSuspend sends ("0", "0") here on
         * failure.
         */
        public final CoTwoAndTreeResult data;

        public SetCoTwoAndTree(CoTwoAndTreeResult data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.SetCoTwoAndTree)) {
                return false;
            }
            ProfileAction.SetCoTwoAndTree other = (ProfileAction.SetCoTwoAndTree) o;
            // areEqual delegates to the payload's own equals.
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "SetCoTwoAndTree(data=" + data + ")";
        }
    }

    public static final class SetDefaultCar extends ProfileAction {
        /**
         * May be null: hashCode maps null to 0 and equals compares through areEqual.
         */
        public final CarModel car;

        public SetDefaultCar(CarModel car) {
            this.car = car;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.SetDefaultCar)) {
                return false;
            }
            ProfileAction.SetDefaultCar other = (ProfileAction.SetDefaultCar) o;
            if (!Intrinsics.areEqual(car, other.car)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            CarModel value = car;
            // A null car hashes to 0, so two null-car events also share a hash.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "SetDefaultCar(car=" + car + ")";
        }
    }

    public static final class SetProfileHeader extends ProfileAction {
        /**
         * May be null, handled as car is in SetDefaultCar: null hashes to 0 and equality goes
         * through areEqual.
         */
        public final UserProfile user;

        public SetProfileHeader(UserProfile user) {
            this.user = user;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.SetProfileHeader)) {
                return false;
            }
            ProfileAction.SetProfileHeader other = (ProfileAction.SetProfileHeader) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            UserProfile value = user;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "SetProfileHeader(user=" + user + ")";
        }
    }
}
