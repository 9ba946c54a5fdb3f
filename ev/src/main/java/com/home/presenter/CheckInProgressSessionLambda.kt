package com.home.presenter

import kotlin.coroutines.Continuation
import app.home.HomeViewModel

suspend fun HomeViewModel.checkInProgressSessionLambda() {
    sessionChecker.checkInProgressSession().apply {
        // Refreshes only for a non-empty invoice that is waiting for prepaid payment. Reset is
        // always sent afterwards.
        if (invoiceId.isNotEmpty() && status == "WAITING_TO_PAY_PREPAID") sendEvent(HomeEvent.Refresh.INSTANCE)
    }
    sendEvent(HomeEvent.Reset.INSTANCE)
}

/** checkInProgressSessionLambda as the suspend block HomeFragment hands to the view model's launch; completion is unused. */
class CheckInProgressSessionLambda(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.checkInProgressSessionLambda()
}
