package com.home.presenter

import kotlin.coroutines.Continuation
import app.home.HomeViewModel

/**
 * Suspends as long as the flow emits and forwards each state as a visibility event.
 */
suspend fun HomeViewModel.addAppStateCollectLambda() {
    navigationHelper.bottomNavStateFlow().collect {
        sendEvent(HomeEvent.BottomNavVisibility(it))
    }
}

/** addAppStateCollectLambda as the suspend block HomeViewModel hands to the view model's launch; completion is unused. */
class AddAppStateCollectLambda(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.addAppStateCollectLambda()
}
