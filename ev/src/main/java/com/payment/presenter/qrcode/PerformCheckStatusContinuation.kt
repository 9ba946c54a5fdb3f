/*
 * Fetches the current transaction and drives the QR code screen from its status; isCheckPayment
 * marks a status check, which adds a progress indicator and keeps the QR view from being shown
 * again.
 */
package com.payment.presenter.qrcode

suspend fun PaymentQrCodeViewModel.performCheckStatus(isCheckPayment: Boolean) {
        if (isCheckPayment) sendEvent(PaymentQrCodeUiEvent.ShowProgressEvent.instance)

        sendEvent(PaymentQrCodeUiEvent.ShowLoadingEvent.instance)
        paymentRepository.fetchTransaction(transactionSource.getTransactionId() ?: "")
            .also { transaction ->
                sendEvent(PaymentQrCodeUiEvent.SetTransactionData(transaction))

                if (isCheckPayment) sendEvent(PaymentQrCodeUiEvent.HideProgressEvent.instance)
                sendEvent(PaymentQrCodeUiEvent.ShowContentEvent.instance)

                // Only a status of exactly "COMPLETED" shows the error dialog; any other status
                // shows the QR view, and only on the initial load.
                if (transaction.status == "COMPLETED") {
                    sendEvent(PaymentQrCodeUiEvent.ShowErrorDialogEvent.instance)
                } else {
                    if (!isCheckPayment) sendEvent(PaymentQrCodeUiEvent.ShowQrCodeViewEvent.instance)
                }

                sendEvent(PaymentQrCodeUiEvent.ShowContentEvent.instance)
            }
    }
