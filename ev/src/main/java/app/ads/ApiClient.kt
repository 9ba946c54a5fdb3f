/*
 * Adapts PaymentApi to the PaymentGateway interface: each override makes one API call, and most
 * return its result unchanged. Three methods add error handling. fetchPaymentStatus unwraps the
 * raw response itself and throws either a parsed error or a fallback error, while requestInvoice
 * and cancelPayment pass the result through ApiErrors' retrofitErrorHandler with a Context. Only
 * cancelPayment uses the context stored in the class.
 */
package app.ads

import android.content.Context
import android.content.res.Resources
import app.response.WalletTransactionResponse
import app.response.ReceiptResponse
import app.response.TransactionResponse
import app.error.ApiErrors
import com.google.gson.Gson
import paymentrequest.CreateTopUpRequest as CardUpdateRequest
import paymentrequest.CreateTaxInvoiceRequest
import paymentrequest.CancelTopUpRequest as PaymentRequest
import paymentrequest.SaveAddressRequest
import network.api.PaymentApi
import errors.ServerError
import logging.Logger2

class ApiClient(private val api: PaymentApi, private val context: Context) : PaymentGateway {
    override suspend fun fetchPaymentInfo(transactionId: String?): TransactionResponse {
        return api.getTransaction(transactionId)
    }

    override suspend fun fetchTransactions(page: Int, size: Int): WalletTransactionResponse {
        return api.getTransactionList(page,size)
    }

    override suspend fun fetchPaymentHistory(): Any? {
        return api.getTaxInfo()
    }

    override suspend fun fetchPaymentStatus(id : String):Any?{
        val response = api.getReceiptDocument(id)
        if (response.isSuccessful) {
            // If a successful response has no body, !! throws rather than returning null.
            return response.body()!!
        } else {
            val errorBody = response.errorBody()?.string()
            // Fall back to a localized generic error when the body can't be parsed
            val error = try {
                // Gson returns null for a null or empty body, so !! turns that case into an
                // exception, which the catch below maps to the fallback.
                Gson().fromJson(errorBody, ServerError::class.java)!!
            } catch (ex: Exception) {
                // The language check reads the system locale through Resources.getSystem(), not
                // the app's own configuration: "en" gives the English text and any other language
                // gives the Thai text.
                Exception( if(Resources.getSystem().configuration.locales[0].language=="en"
                ){
                    "Something went wrong"
                }else{
                    "ไม่สามารถให้บริการได้"
                })
            }
            // The tag is set before the debug call so the message is logged under it, and the
            // error is then thrown to the caller in both branches.
            Logger2.tag("MEA_LOG")
            Logger2.d("retrofitErrorHandler error = %s", error.message)
            throw error
        }
    }

    override suspend fun submitPayment(body: PaymentRequest):Any?{
       return api.cancelTopUp(body)
    }

    override suspend fun fetchCardInfo(id: String): ReceiptResponse {
        return api.getReceipt(id)
    }

    override suspend fun fetchRefunds(): Any? {
        return api.getWallet()
    }

    override suspend fun fetchReceipt(id: String): Any? {
        return api.getTaxRequest(id)
    }

    override suspend fun requestInvoice(body: SaveAddressRequest, context: Context) {
        // with(ApiErrors) brings retrofitErrorHandler into scope. The context here is this
        // method's parameter, which shadows the class field, and the handler's result is
        // discarded.
        with(ApiErrors) { api.updateTaxInfo(body).retrofitErrorHandler(context) }
    }

    override suspend fun updateCard(id: Int,token: String ): Any? {
        // id is sent as the request's amount and token as its paymentMethod.
        return api.createTopUp(CardUpdateRequest(amount = id, paymentMethod = token))
    }

    override suspend fun cancelPayment(body: CreateTaxInvoiceRequest): Any? {
        return with(ApiErrors) { api.requestTax(body).retrofitErrorHandler(context) }
    }
}
