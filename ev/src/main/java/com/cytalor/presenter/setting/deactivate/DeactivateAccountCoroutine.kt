/*
 * Marks deactivation as loading, deactivates the account through the data source, then returns to
 * idle and asks for logout.
 */
package com.cytalor.presenter.setting.deactivate

import ui.listener.DeactivateViewModel

internal suspend fun DeactivateViewModel.deactivateAccount() {
    sendEvent(DeactivateState.Loading.INSTANCE)
    dataSource.deactivateAccount()
    sendEvent(DeactivateState.Idle.INSTANCE)
    sendEvent(DeactivateState.LogoutRequested.INSTANCE)
}
