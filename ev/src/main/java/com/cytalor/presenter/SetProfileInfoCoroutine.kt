package com.cytalor.presenter

import app.ui.common.launchSafely

suspend fun ProfileViewModel.setProfileInfoCoroutine() {

    // Header and default car are sent before the co-two data, which loads through launchSafely.
    val userProfile = carRepository.getUserProfile()
    sendEvent(ProfileAction.SetProfileHeader(userProfile))
    sendEvent(ProfileAction.SetDefaultCar(profileRepository.getDefaultCar()))

    launchSafely(
        {
            val coTwo = sessionStore.getCoTwoAndTree()
            sendEvent(ProfileAction.SetCoTwoAndTree(coTwo))
        },
        { FetchCoTwoAndTreeSuspend(this, null).invokeSuspend(Unit) }
    )
}
