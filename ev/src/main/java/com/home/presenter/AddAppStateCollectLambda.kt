package com.home.presenter

import app.home.HomeViewModel

/**
 * Suspends as long as the flow emits and forwards each state as a visibility event.
 */
suspend fun HomeViewModel.addAppStateCollectLambda() {
    navigationHelper.bottomNavStateFlow().collect {
        sendEvent(HomeEvent.BottomNavVisibility(it))
    }
}
