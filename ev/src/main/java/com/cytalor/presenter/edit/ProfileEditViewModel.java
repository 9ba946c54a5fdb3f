package com.cytalor.presenter.edit;

import app.ui.common.BaseViewModel;
import app.user.UserProfile;
import data.feedback.FeedbackRepository;
import data.profile.ProfileEditor;
import data.profile.StationInteractor;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** View model of the profile edit screen (ProfileEditFragment). */
public final class ProfileEditViewModel extends BaseViewModel {
    public final StationInteractor profileRepository;
    public final ProfileEditor profileEditor;
    public final FeedbackRepository feedbackRepository;
    /** The user loaded once by loadUserDataCoroutine; reused on later loads. */
    public UserProfile user;
    /** Set when the user picks a new photo or gender; the back check asks before leaving then. */
    public boolean photoChanged;
    public boolean genderChanged;
    /** The photo taken or picked for upload on save, and the chosen gender's id. */
    public File photoFile;
    public String genderId;

    public ProfileEditViewModel(StationInteractor profileRepository, ProfileEditor profileEditor, FeedbackRepository feedbackRepository) {
        this.profileRepository = profileRepository;
        this.profileEditor = profileEditor;
        this.feedbackRepository = feedbackRepository;
    }

    /** Saves the form: first name, last name, mobile number and gender (the chosen id when there is one). */
    public final void updateProfile(String firstName, String lastName, String mobileNumber, String gender) {
        String genderValue = genderId != null ? genderId : gender;
        launchSafely(continuation -> UpdateProfileCoroutineKt.updateProfileCoroutine(this, firstName, lastName, mobileNumber,
                genderValue, (kotlin.coroutines.Continuation) continuation), (error, continuation) -> {
            sendEvent(ProfileEditAction.HideLoading.INSTANCE);
            return sendEvent(ProfileEditAction.ProfileUpdateFail.INSTANCE);
        });
    }
}
