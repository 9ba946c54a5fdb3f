package com.payment.presenter.detail

import payment.summary.PaymentDependencies

suspend fun PaymentDependencies.loadPaymentInvoice() {
        sendEvent(PaymentSummaryEvent.ShowError.INSTANCE)
        // A null transaction id is sent to fetchInvoice as an empty string instead of skipping the
        // fetch.
        thirdDependency.fetchTransaction(firstDependency.getTransactionId() ?: "")
            .also { transaction ->
                sendEvent(PaymentSummaryEvent.ShowPaymentMethod(transaction))
                sendEvent(PaymentSummaryEvent.ShowLoading.INSTANCE)
            }
    }
