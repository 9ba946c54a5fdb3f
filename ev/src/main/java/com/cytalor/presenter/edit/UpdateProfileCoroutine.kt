package com.cytalor.presenter.edit

import profile.UpdateProfileRequest

suspend fun ProfileEditViewModel.updateProfileCoroutine(firstName: String, lastName: String, mobileNumber: String, gender: String?) {
    sendEvent(ProfileEditAction.ShowLoading.INSTANCE)
    // A new photo is uploaded first; its stored path goes into the profile.
    val photo = photoFile?.let { feedbackRepository.uploadImage(it, "profile") }
    profileEditor.updateProfile(UpdateProfileRequest(firstName, lastName, mobileNumber, gender, photo))
    user = null
    sendEvent(ProfileEditAction.HideLoading.INSTANCE)
    sendEvent(ProfileEditAction.ProfileUpdateSuccess.INSTANCE)
}
