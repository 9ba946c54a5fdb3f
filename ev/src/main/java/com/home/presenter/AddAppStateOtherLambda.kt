package com.home.presenter

import kotlin.coroutines.Continuation
import app.home.HomeViewModel

/**
 * Suspends as long as the flow emits and forwards each badge state.
 */
suspend fun HomeViewModel.addAppStateOtherLambda() {
    navigationHelper.badgeStateFlow().collect {
        sendEvent(HomeEvent.BadgeVisibility(it))
    }
}

/** addAppStateOtherLambda as the suspend block HomeViewModel hands to the view model's launch; completion is unused. */
class AddAppStateOtherLambda(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.addAppStateOtherLambda()
}
