/*
 * Logs out through headerRepository, sends a navigation event to the view, then broadcasts
 * LogoutEvent on coTwoRepository, in that order.
 */
package com.cytalor.presenter

import events.LogoutEvent

suspend fun ProfileViewModel.logoutCoroutine() {

    headerRepository.logout()

    sendEvent(ProfileAction.NavigateToEditProfile.INSTANCE)

    coTwoRepository.send(LogoutEvent)

}
