/*
 * Events that the profile edit view model sends to ProfileEditFragment, which maps each one to UI
 * work in handleAction. The loading and update-result events are dataless singletons.
 * UpdateUserData carries the profile that fills the form, and it compares and hashes by that
 * profile.
 */
package com.cytalor.presenter.edit;

import app.ui.common.ViewEvent;
import kotlin.jvm.internal.Intrinsics;
import app.user.UserProfile;

public abstract class ProfileEditAction implements ViewEvent {
    public static final class HideLoading extends ProfileEditAction {
        public static final ProfileEditAction.HideLoading INSTANCE = new ProfileEditAction.HideLoading();
    }

    public static final class ProfileUpdateFail extends ProfileEditAction {
        /**
         * In handleAction this shows an error toast and keeps the form open.
         */
        public static final ProfileEditAction.ProfileUpdateFail INSTANCE = new ProfileEditAction.ProfileUpdateFail();
    }

    public static final class ProfileUpdateSuccess extends ProfileEditAction {
        /**
         * In handleAction this pops the edit screen and shows a confirmation toast.
         */
        public static final ProfileEditAction.ProfileUpdateSuccess INSTANCE = new ProfileEditAction.ProfileUpdateSuccess();
    }

    public static final class ShowLoading extends ProfileEditAction {
        public static final ProfileEditAction.ShowLoading INSTANCE = new ProfileEditAction.ShowLoading();
    }

    public static final class UpdateUserData extends ProfileEditAction {
        /**
         * Profile whose photo, name, gender, email and mobile fill the form in handleAction.
         */
        public final UserProfile user;

        public UpdateUserData(UserProfile user) {
            this.user = user;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileEditAction.UpdateUserData)) {
                return false;
            }
            ProfileEditAction.UpdateUserData other = (ProfileEditAction.UpdateUserData) o;
            // areEqual delegates to the profile's equals and also accepts null on either side.
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return user.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateUserData(user=" + user + ")";
        }
    }
}
