package com.payment.presenter.qrcode

suspend fun PaymentQrCodeViewModel.performCheckStatus(isCheckPayment: Boolean) {
        // Progress shows and hides only for a payment check. Loading is sent on every call.
        if (isCheckPayment) sendEvent(PaymentQrCodeUiEvent.ShowProgressEvent)

        sendEvent(PaymentQrCodeUiEvent.ShowLoadingEvent)
        paymentRepository.fetchTransaction(transactionSource.getTransactionId() ?: "")
            .also { transaction ->
                sendEvent(PaymentQrCodeUiEvent.SetTransactionData(transaction))

                if (isCheckPayment) sendEvent(PaymentQrCodeUiEvent.HideProgressEvent)
                sendEvent(PaymentQrCodeUiEvent.ShowContentEvent)

                // A completed transaction shows the dialog instead of the QR code. The QR view
                // shows only on a plain load.
                if (transaction.status == "COMPLETED") {
                    sendEvent(PaymentQrCodeUiEvent.ShowErrorDialogEvent)
                } else {
                    if (!isCheckPayment) sendEvent(PaymentQrCodeUiEvent.ShowQrCodeViewEvent)
                }

                sendEvent(PaymentQrCodeUiEvent.ShowContentEvent)
            }
    }
