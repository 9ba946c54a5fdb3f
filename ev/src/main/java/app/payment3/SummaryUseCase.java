package app.payment3;

import com.beldavik.presenter.summary.GetTaxInvoicePdfCoroutine;

/**
 * Suspending call; getTaxInvoicePdfCoroutine receives the result.
 */
public interface SummaryUseCase {
    Object summarize(String str, GetTaxInvoicePdfCoroutine getTaxInvoicePdfCoroutine);
}
