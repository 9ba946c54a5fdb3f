/*
 * Fetches a session's receipt, emitting Done first and Loading last on both branches.
 */
package com.beldavik.presenter.summary

import com.beldavik.presenter.summary.ChargerSummaryViewModel

suspend fun ChargerSummaryViewModel.getReceiptForTaxInvoice(sessionId: String) {
        sendEvent(ChargerSummaryState.Done.INSTANCE)
        val datas = getReceiptUseCase.getReceiptByNo(sessionId)

        // An empty receipt number emits Reset without saving anything; any other number is saved
        // to receiptStore before Dismiss.
        if(datas.receiptNo.isEmpty()){
            sendEvent(ChargerSummaryState.Reset.INSTANCE)
        }else{
            val rNo = datas.receiptNo
            receiptStore.saveReceiptNo(rNo)
            sendEvent(ChargerSummaryState.Dismiss.INSTANCE)
        }
        sendEvent(ChargerSummaryState.Loading.INSTANCE)
    }
