package com.home.presenter

import app.home.HomeViewModel

/**
 * Suspends as long as the flow emits and forwards each badge state.
 */
suspend fun HomeViewModel.addAppStateOtherLambda() {
    navigationHelper.badgeStateFlow().collect {
        sendEvent(HomeEvent.BadgeVisibility(it))
    }
}
