/*
 * Declares wallet, top-up, transaction, tax-invoice and receipt endpoints as Kotlin suspend
 * Retrofit calls. Methods that expect a plain model throw on a non-2xx status. updateTaxInfo,
 * getReceiptDocument and requestTax ask for retrofit2.Response, so they return normally on any
 * HTTP status, and the caller must check isSuccessful and read errorBody. Transaction and receipt
 * numbers fill path segments and must not be null.
 */
package network.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.response.ReceiptResponse;
import app.response.TaxInfoResponse;
import app.response.TaxInvoicePdfResponse;
import app.response.TaxRequestResponse;
import app.response.TransactionResponse;
import app.response.WalletResponse;
import app.response.WalletTransactionResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import paymentrequest.CancelTopUpRequest;
import paymentrequest.CreateTaxInvoiceRequest;
import paymentrequest.CreateTopUpRequest;
import paymentrequest.SaveAddressRequest;
import topup.TopUpResponse;

public interface PaymentApi {
    @GET("payment/wallet")
    Object getWallet(Continuation<? super WalletResponse> cont);

    @POST("payment/top-up")
    Object createTopUp(@Body CreateTopUpRequest body,
                       Continuation<? super TopUpResponse> cont);

    /**
     * Cancelling answers with the transaction model, the same type getTransaction returns.
     */
    @POST("payment/top-up/cancel")
    Object cancelTopUp(@Body CancelTopUpRequest body,
                       Continuation<? super TransactionResponse> cont);

    @GET("payment/transaction/{transactionNo}")
    Object getTransaction(@Path("transactionNo") String transactionNo,
                          Continuation<? super TransactionResponse> cont);

    /**
     * Page comes before size here, and both primitive ints are always sent.
     */
    @GET("payment/transaction/list")
    Object getTransactionList(@Query("page") int page,
                              @Query("size") int size,
                              Continuation<? super WalletTransactionResponse> cont);

    @GET("payment/tax-info")
    Object getTaxInfo(Continuation<? super TaxInfoResponse> cont);

    /**
     * Wrapped in Response<Unit>: the body is ignored and the status code is the result.
     */
    @POST("payment/tax-info")
    Object updateTaxInfo(@Body SaveAddressRequest body,
                         Continuation<? super Response<Unit>> cont);

    @GET("payment/request/tax-request/{transactionNo}")
    Object getTaxRequest(@Path("transactionNo") String transactionNo,
                         Continuation<? super TaxRequestResponse> cont);

    @GET("payment/receipt/{receiptNo}")
    Object getReceipt(@Path("receiptNo") String receiptNo,
                      Continuation<? super ReceiptResponse> cont);

    /**
     * Returns the Response wrapper, so an error status reaches the caller as a value instead of an
     * exception.
     */
    @GET("payment/receipt/{receiptNo}/document")
    Object getReceiptDocument(@Path("receiptNo") String receiptNo,
                              Continuation<? super Response<TaxInvoicePdfResponse>> cont);

    @POST("payment/request/tax-request")
    Object requestTax(@Body CreateTaxInvoiceRequest body,
                      Continuation<? super Response<TaxRequestResponse>> cont);
}
