/*
 * Sends the user data to the view, fetching it from profileRepository and storing it in user only
 * when none is held yet.
 */
package com.cytalor.presenter.edit

suspend fun ProfileEditViewModel.loadUserDataCoroutine() {

    // A local copy lets the null check smart-cast the mutable property.
    val userData = user
    if (userData != null) {
        sendEvent(ProfileEditAction.UpdateUserData(userData))
        return
    }

    val newUserData = profileRepository.getUserProfile()
    user = newUserData

    sendEvent(ProfileEditAction.UpdateUserData(newUserData))

}
