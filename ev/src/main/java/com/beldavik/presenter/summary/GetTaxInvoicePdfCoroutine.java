package com.beldavik.presenter.summary;

import kotlin.coroutines.Continuation;

/**
 * Block that loads the tax-invoice PDF of the summary's receipt (getTaxInvoicePDF).
 */
public final class GetTaxInvoicePdfCoroutine extends SummaryCoroutine {
    public GetTaxInvoicePdfCoroutine(ChargerSummaryViewModel viewModel, Continuation<?> continuation) {
        super(3, viewModel, null, continuation);
    }
}
