/*
 * Declares the suspend-style payment calls: lookups of card, payment, receipt and refund data,
 * paged wallet transactions, a card update, and three calls that each take a request object. Each
 * returns Object, which is either the typed result or the suspension marker. Go by the parameter
 * types, not their names; for example, cancelPayment takes a CreateTaxInvoiceRequest and
 * submitPayment a CancelTopUpRequest.
 */
package app.ads;

import android.content.Context;

import app.domain.tax.TaxInfoUseCaseContinuation;
import paymentrequest.CreateTaxInvoiceRequest;
import paymentrequest.CancelTopUpRequest;
import paymentrequest.SaveAddressRequest;
import app.payment3.ReceiptUseCaseContinuation;
import app.payment3.TransactionUseCaseContinuation;
import app.response.WalletTransactionResponse;
import app.response.ReceiptResponse;
import app.response.TransactionResponse;
import domain.usecase.ExecuteContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface PaymentGateway {
    Object fetchCardInfo(String request, Continuation<? super ReceiptResponse> continuation);

    Object fetchPaymentHistory(Continuation<? super Object> continuation);

    Object fetchPaymentInfo(String continuation, Continuation<? super TransactionResponse> request);

    Object fetchPaymentStatus(String request, Continuation<? super Object> continuation);

    Object fetchReceipt(String continuation, Continuation<? super Object> request);

    Object fetchRefunds(Continuation<? super Object> continuation);

    Object fetchTransactions(int continuation, int request, Continuation<? super WalletTransactionResponse> coroutine);

    Object updateCard(int continuation, String coroutine, Continuation<? super Object> request);

    Object cancelPayment(CreateTaxInvoiceRequest continuation, Continuation<? super Object> request);

    /**
     * This is the only call here that also takes an Android Context alongside its request.
     */
    Object requestInvoice(SaveAddressRequest request, Context continuation, Continuation<? super Object> coroutine);

    Object submitPayment(CancelTopUpRequest continuation, Continuation<? super Object> request);
}
