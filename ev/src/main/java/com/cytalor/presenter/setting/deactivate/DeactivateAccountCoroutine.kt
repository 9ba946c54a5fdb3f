package com.cytalor.presenter.setting.deactivate

import ui.listener.DeactivateViewModel

internal suspend fun DeactivateViewModel.deactivateAccount() {
    sendEvent(DeactivateState.Loading)
    dataSource.deactivateAccount()
    sendEvent(DeactivateState.Idle)
    // Logout is requested only after the deactivation call returns without throwing.
    sendEvent(DeactivateState.LogoutRequested)
}
