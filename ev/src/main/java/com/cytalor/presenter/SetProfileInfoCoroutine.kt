/*
 * Sends the user profile and the default car to the view as two separate events. It then calls
 * launchSafely with two blocks: one fetches the coTwo-and-tree data and sends it, and the other is
 * built from FetchCoTwoAndTreeSuspend.
 */
package com.cytalor.presenter

import app.ui.common.launchSafely
import kotlin.coroutines.Continuation

suspend fun ProfileViewModel.setProfileInfoCoroutine() {

    val userProfile = carRepository.getUserProfile()
    sendEvent(ProfileAction.SetProfileHeader(userProfile))
    sendEvent(ProfileAction.SetDefaultCar(profileRepository.getDefaultCar()))

    launchSafely(
        {
            // SetCoTwoAndTree is sent only after sessionStore returns a value.
            val coTwo = sessionStore.getCoTwoAndTree()
            sendEvent(ProfileAction.SetCoTwoAndTree(coTwo))
        },
        { FetchCoTwoAndTreeSuspend(this, null).invokeSuspend(Unit) }
    )
}

/** The profile load ProfileFragment launches from Java on every resume: runs [setProfileInfoCoroutine]. */
class LoadProfileTask(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    /**
     * Each call fetches everything from the repositories again, because nothing is cached here.
     */
    override suspend fun invoke() = viewModel.setProfileInfoCoroutine()
}
