package com.beldavik.presenter.summary

import app.viewmodel.ChargerSummaryViewModel

suspend fun ChargerSummaryViewModel.refreshMagicBarSession(){
    refreshMagicBarUseCase.refresh()
    // Retry is sent only after refresh returns without throwing.
    sendEvent(ChargerSummaryState.Retry)
}
