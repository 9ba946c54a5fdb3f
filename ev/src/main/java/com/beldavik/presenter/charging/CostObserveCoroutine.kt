package com.beldavik.presenter.charging

import kotlin.coroutines.Continuation

/**
 * The first load of the charging screen, which ChargingFragment launches when its view is made:
 * the session's status, time and cost, as LoadChargerStatusContinuation loads them on each
 * session event later. completion is unused.
 */
class CostObserveCoroutine(
    private val viewModel: ChargingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = LoadChargerStatusContinuation(viewModel, null).invoke()
}
