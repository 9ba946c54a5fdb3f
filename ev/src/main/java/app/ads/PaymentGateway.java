package app.ads;

import android.content.Context;

import app.charger.data.ChargerFeedbackContinuation;
import app.domain.tax.TaxInfoUseCaseContinuation;
import app.payment.model.CardUpdateContinuation;
import app.payment.model.PaymentContinuation;
import app.payment.model.TransactionsContinuation;
import app.payment.request.CreateTaxInvoiceRequest;
import app.payment.request.PaymentRequest;
import app.payment.request.SaveAddressRequest;
import app.payment3.ReceiptUseCaseContinuation;
import app.payment3.TransactionUseCaseContinuation;
import app.wallet.data.WalletMapperContinuation;
import domain.usecase.ExecuteContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Payment calls, each ending with its continuation. Only requestInvoice takes a Context.
 */
public interface PaymentGateway {
    Object fetchCardInfo(String request, ReceiptUseCaseContinuation continuation);

    Object fetchPaymentHistory(TaxInfoUseCaseContinuation continuation);

    Object fetchPaymentInfo(String continuation, TransactionUseCaseContinuation request);

    Object fetchPaymentStatus(String request, ContinuationImpl continuation);

    Object fetchReceipt(String continuation, ChargerFeedbackContinuation request);

    Object fetchRefunds(WalletMapperContinuation continuation);

    /**
     * Two ints come before the continuation; their order matters to whichever implementation
     * forwards them.
     */
    Object fetchTransactions(int continuation, int request, TransactionsContinuation coroutine);

    /**
     * Takes an int and then a string; keep this order when calling.
     */
    Object updateCard(int continuation, String coroutine, CardUpdateContinuation request);

    Object cancelPayment(CreateTaxInvoiceRequest continuation, ExecuteContinuation request);

    Object requestInvoice(SaveAddressRequest request, Context continuation, ContinuationImpl coroutine);

    Object submitPayment(PaymentRequest continuation, PaymentContinuation request);
}
