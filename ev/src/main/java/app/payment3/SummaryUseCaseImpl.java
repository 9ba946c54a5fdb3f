/*
 * Implements SummaryUseCase by passing the string and continuation unchanged to the payment
 * gateway's fetchPaymentStatus, so whatever that call returns, a result or a suspension, is what
 * summarize returns.
 */
package app.payment3;

import com.beldavik.presenter.summary.GetTaxInvoicePdfCoroutine;
import kotlin.coroutines.Continuation;

public final class SummaryUseCaseImpl implements SummaryUseCase {
    /**
     * Gateway supplied at construction and used for each summarize call.
     */
    public final app.ads.PaymentGateway service;

    public SummaryUseCaseImpl(app.ads.PaymentGateway evSessionService) {
        this.service = evSessionService;
    }

    /**
     * Delegates straight to fetchPaymentStatus, with no mapping or error handling here.
     */
    @Override
    public final Object summarize(String str, Continuation<? super Object> getTaxInvoicePdfCoroutine) {
        return service.fetchPaymentStatus(str, getTaxInvoicePdfCoroutine);
    }

}
