/*
 * Calls refreshMagicBarUseCase.refresh and emits Retry after it returns.
 */
package com.beldavik.presenter.summary

import com.beldavik.presenter.summary.ChargerSummaryViewModel

suspend fun ChargerSummaryViewModel.refreshMagicBarSession(){
    refreshMagicBarUseCase.refresh()
    sendEvent(ChargerSummaryState.Retry.INSTANCE)
}
