package com.beldavik.presenter.summary;

import kotlin.coroutines.Continuation;

/**
 * Block that loads the session's receipt when no tax-invoice request exists (getReceiptForTaxInvoice).
 */
public final class GetReceiptForTaxInvoiceCoroutine extends SummaryCoroutine {
    public GetReceiptForTaxInvoiceCoroutine(ChargerSummaryViewModel viewModel, String sessionId, Continuation<?> continuation) {
        super(4, viewModel, sessionId, continuation);
    }
}
