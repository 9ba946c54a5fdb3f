package com.home.presenter

import app.home.HomeViewModel

suspend fun HomeViewModel.checkInProgressSessionLambda() {
    sessionChecker.checkInProgressSession().apply {
        // Refreshes only for a non-empty invoice that is waiting for prepaid payment. Reset is
        // always sent afterwards.
        if (invoiceId.isNotEmpty() && status == "WAITING_TO_PAY_PREPAID") sendEvent(HomeEvent.Refresh.INSTANCE)
    }
    sendEvent(HomeEvent.Reset.INSTANCE)
}
