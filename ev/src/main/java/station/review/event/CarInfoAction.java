/*
 * Event values for a car information and review screen, each one a ViewEvent. Every nested
 * subclass either carries final fields with value-based equals, hashCode and toString, or is a
 * data-free marker reached through a shared static instance. Consumers tell events apart by
 * concrete subclass and read the public fields directly. No event holds state beyond its final
 * fields, though the photo list inside UpdateReviewSuccess stays mutable.
 */
package station.review.event;


import app.review2.ImageLoaderComponent;

import java.util.Objects;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.address.UploadMediaResponse;

import app.ui.common.ViewEvent;

import app.user.UserProfile;

import app.vehicle.model.CarModel;

public abstract class CarInfoAction implements ViewEvent {
    public CarInfoAction() {
    }

    /**
     * Carries a user profile that may be null, because the constructor does no check.
     */
    public static final class SetUserInfo extends CarInfoAction {
        public final UserProfile user;

        public SetUserInfo(UserProfile userProfile) {
            this.user = userProfile;
        }

        /**
         * A null user hashes to 0, which agrees with equals: Intrinsics.areEqual treats two null
         * users as equal.
         */
        public int hashCode() {
            UserProfile userProfile = this.user;
            if (userProfile == null) {
                return 0;
            }
            return userProfile.hashCode();
        }

        public String toString() {
            return "SetUserInfo(user=" + this.user + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetUserInfo)) {
                return false;
            }
            SetUserInfo setUserInfo = (SetUserInfo) obj;
            return Intrinsics.areEqual(this.user, setUserInfo.user);
        }
    }

    /**
     * Car counterpart of SetUserInfo, also accepting null.
     */
    public static final class SetDefaultCarInfo extends CarInfoAction {
        public final CarModel car;

        public SetDefaultCarInfo(CarModel carModel) {
            this.car = carModel;
        }

        /**
         * Same null rule as SetUserInfo: a missing car hashes to 0, and two car-less events are
         * equal.
         */
        public int hashCode() {
            CarModel carModel = this.car;
            if (carModel == null) {
                return 0;
            }
            return carModel.hashCode();
        }

        public String toString() {
            return "SetDefaultCarInfo(car=" + this.car + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetDefaultCarInfo)) {
                return false;
            }
            SetDefaultCarInfo setDefaultCarInfo = (SetDefaultCarInfo) obj;
            return Intrinsics.areEqual(this.car, setDefaultCarInfo.car);
        }
    }

    /**
     * Marker events with no data keep Object's identity equals, so a separately constructed
     * Refresh is not equal to Refresh.instance. Compare against the shared instance.
     */
    public static final class Refresh extends CarInfoAction {
        public static final Refresh instance = new Refresh();
    }

    public static final class Clear extends CarInfoAction {
        public static final Clear instance = new Clear();
    }

    public static final class Reset extends CarInfoAction {
        public static final Reset instance = new Reset();
    }

    public static final class ShowErrorPopup extends CarInfoAction {
        public final String error;

        public ShowErrorPopup(String str) {
            this.error = str;
        }

        /**
         * Hashing calls error directly, so it needs a non-null error, whereas equals compares
         * null-safely.
         */
        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return new StringBuilder("ShowErrorPopup(error=").append(this.error).append(")").toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowErrorPopup)) {
                return false;
            }
            ShowErrorPopup showErrorPopup = (ShowErrorPopup) obj;
            return Intrinsics.areEqual(this.error, showErrorPopup.error);
        }
    }

    /**
     * Same shared-instance, identity-equality pattern as Refresh.
     */
    public static final class Dismiss extends CarInfoAction {
        public static final Dismiss instance = new Dismiss();
    }

    public static final class UploadImageSuccess extends CarInfoAction {
        public final UploadMediaResponse response;

        public UploadImageSuccess(UploadMediaResponse uploadMediaResponse) {
            this.response = uploadMediaResponse;
        }

        /**
         * Needs a non-null response for the same reason; equals alone would accept null.
         */
        public int hashCode() {
            return this.response.hashCode();
        }

        public String toString() {
            return "UploadImageSuccess(response=" + this.response + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadImageSuccess)) {
                return false;
            }
            UploadImageSuccess uploadImageSuccess = (UploadImageSuccess) obj;
            return Intrinsics.areEqual(this.response, uploadImageSuccess.response);
        }
    }

    public static final class UpdateReviewSuccess extends CarInfoAction {
        public final String comment;
        public final boolean isShowMyCar;
        /**
         * Holds the caller's list itself, not a copy, so adding to that list afterwards changes
         * this event's equals and hashCode.
         */
        public final ArrayList<String> photos;
        public final int rating;

        public UpdateReviewSuccess(int i10, String str, boolean z, ArrayList arrayList) {
            this.rating = i10;
            this.comment = str;
            this.isShowMyCar = z;
            this.photos = arrayList;
        }

        /**
         * Folds rating, then comment, with multiplier 31. For rating 4 and a null comment that
         * gives (4*31+0)*31 = 3844, which goes with 31 and isShowMyCar to
         * ImageLoaderComponent.combineHash, and the photos hash is added last. Objects.hashCode
         * maps a null comment to 0 here, while equals below calls comment.equals directly.
         */
        public int hashCode() {
            return this.photos.hashCode() + ImageLoaderComponent.combineHash((Integer.hashCode(this.rating) * 31 + Objects.hashCode(this.comment)) * 31, 31, this.isShowMyCar);
        }

        public String toString() {
            return "UpdateReviewSuccess(rating=" + this.rating + ", comment=" + this.comment + ", isShowMyCar=" + this.isShowMyCar + ", photos=" + this.photos + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateReviewSuccess)) {
                return false;
            }
            UpdateReviewSuccess updateReviewSuccess = (UpdateReviewSuccess) obj;
            // Rating is checked first, so a rating mismatch short-circuits before the string and
            // list comparisons. Comment and photos must be non-null for their equals calls.
            return this.rating == updateReviewSuccess.rating && this.comment.equals(updateReviewSuccess.comment) && this.isShowMyCar == updateReviewSuccess.isShowMyCar && this.photos.equals(updateReviewSuccess.photos);
        }
    }
}
