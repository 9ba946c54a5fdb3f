package com.cytalor.presenter.edit;

import app.ui.common.BaseViewModel;
import app.user.UserProfile;

/** View model of the profile edit screen (ProfileEditFragment). */
public final class ProfileEditViewModel extends BaseViewModel {
    /** The user loaded once by loadUserDataCoroutine; reused on later loads. */
    public UserProfile user;
    /** Set when the user picks a new photo or gender; the back check asks before leaving then. */
    public boolean photoChanged;
    public boolean genderChanged;
}
