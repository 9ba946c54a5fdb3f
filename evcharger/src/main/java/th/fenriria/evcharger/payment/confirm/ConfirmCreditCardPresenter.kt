/*
 * Drives a credit-card payment for a charger reservation. getPaymentToken asks PaymentTokenRepo
 * for a token, stores the returned reservation and passes the merchant id and token to the view.
 * doPayment then sends the card through PGWSDK, and the response code leads to an inquiry, a
 * redirect, or a failure that cancels the reservation. reserveResult is set only when
 * getPaymentToken succeeds, so the cancel paths and getReserveResult need that call to have
 * finished first.
 */
package th.fenriria.evcharger.payment.confirm

import com.ccpp.pgw.sdk.android.builder.TransactionRequestBuilder
import com.ccpp.pgw.sdk.android.callback.TransactionResultCallback
import com.ccpp.pgw.sdk.android.core.PGWSDK
import com.ccpp.pgw.sdk.android.model.api.request.TransactionRequest
import com.ccpp.pgw.sdk.android.model.api.response.TransactionResultResponse
import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment
import com.google.gson.Gson

import th.fenriria.evcharger.model.CancelReservationBody
import th.fenriria.evcharger.model.ReserveChargeResult
import th.fenriria.evcharger.model.remote.cancel.CancelRepo
import th.fenriria.evcharger.model.remote.paymentInquery.PaymentInquiryRepo
import th.fenriria.evcharger.model.remote.paymenttoken.PaymentTokenRepo
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class ConfirmCreditCardPresenter(private val view: ConfirmCreditCardContact.View,
                                 private val remotePaymentToken: PaymentTokenRepo,
                                 private val remotePaymentInquiry: PaymentInquiryRepo,
                                 private val cancelRepo: CancelRepo,
                                 private val mPreference: MeaPreferenceContact) : ConfirmCreditCardContact.Presenter {

    /**
     * Reading this before getPaymentToken succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var reserveResult: ReserveChargeResult

    init {
        view.setPresenter(this)
    }

    override fun requestServicePaymentCreditCard() {
        view.setPaymentCreditCard()
    }

    override fun requestCancelReservation(reserveID: String, reserveCancelStatus: String) {
        // The cancel body takes the stored reservation id and the given status, plus the user
        // token and language from preferences.
        cancelRepo.setParameter(
            CancelReservationBody(reserveResult.reserveid, reserveCancelStatus)
            , mPreference.userToken
            , mPreference.language)
        // Only the third callback acts. It takes a nullable JSON string, and when that parses to a
        // MaintainResponse with status "servicemaintainance" the view opens the maintenance
        // screen. Parse errors are printed and otherwise ignored.
        cancelRepo.getReserveCharge({}, {}, {
            it?.let {
                try {
                    val cancelReserveResponse = Gson()
                        .fromJson(it, MaintainResponse::class.java)
                    if (cancelReserveResponse.status == "servicemaintainance"){
                        view.goToMaintain(cancelReserveResponse.message)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        })
    }

    override fun getReserveResult(): ReserveChargeResult {
        return reserveResult
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun getPaymentToken(stationId: String,
                                 feeId: String,
                                 connectorType: String,
                                 mode: String) {
        remotePaymentToken.initialPayment(
            stationId = stationId,
            feeId = feeId,
            connectorType = connectorType,
            mode = mode)

        remotePaymentToken.getPaymentToken({
            // The `!!` throws a NullPointerException if the response lacks chargerName or
            // reserveid, and the view then gets neither merchant id nor token.
            reserveResult = ReserveChargeResult(it.chargerName!!,it.reserveid!!)
            it.merchantId?.let {
                view.initMerchantId(it)
            }
            it.paymenttoken?.let {
                view.initialCard(it)
            }
        }, {
            // On a token error the progress indicator is hidden and the error text is shown.
            view.hideProgress()
            view.showFailDialog(it)
        })
    }

    override fun doPayment(paymentToken: String, creditCardPaymentBuilder: CreditCardPayment) {
        view.showProgress()
        // The token from getPaymentToken and the card details form one SDK transaction request.
        val request: TransactionRequest = TransactionRequestBuilder(
            paymentToken)
            .withCreditCardPayment(creditCardPaymentBuilder)
            .build()
        PGWSDK.getInstance().proceedTransaction(request, object : TransactionResultCallback {
            override fun onFailure(t: Throwable?) {
                t.toString()
                view.hideProgress()
                // With a null Throwable the dialog shows the text "null".
                view.showFailDialog(t?.message.toString())
            }

            override fun onResponse(response: TransactionResultResponse?) {
                // Code "2000" leaves progress showing, because getPaymentInquiry hides it once the
                // inquiry completes.
                if (response?.responseCode == "2000") {
                    getPaymentInquiry(response!!.transactionID)
                }else if(response?.responseCode == "1000") {
                    // Code "1000" hands the redirect URL to the view and leaves progress showing.
                    view.gotoRedirect(response!!.redirectUrl)

                } else if (response?.responseCode == "9000"){
                    view.hideProgress()
                    // For "9000" and "0035" the dialog text is the code itself, and the
                    // reservation is cancelled as "reject".
                    view.showFailDialog("9000")
                    requestCancelReservation(reserveResult.reserveid,"reject")
                } else if (response?.responseCode == "0035"){
                    view.hideProgress()
                    view.showFailDialog("0035")
                    requestCancelReservation(reserveResult.reserveid,"reject")
                }
                else {
                    // Any other code, or a null response, also cancels as "reject". The dialog
                    // shows responseDescription, or "null" when the response is null.
                    requestCancelReservation(reserveResult.reserveid,"reject")
                    view.showFailDialog("${response?.responseDescription}")
                    view.hideProgress()
                }
            }

        })

    }

    override fun getPaymentInquiry(transactionId: String) {
        remotePaymentInquiry.setTransactionId(transactionId)
        remotePaymentInquiry.getPaymentInquiry({
            // On success progress is hidden and the view is told to set up the credit-card payment
            // through requestServicePaymentCreditCard.
            view.hideProgress()
            requestServicePaymentCreditCard()

        }, {
            // Only "reject" and "fail" hide progress and show that word. Any other value changes
            // nothing here.
            when(it){
                "reject" ->{
                    view.hideProgress()
                    view.showFailDialog(it)
                }
                "fail" -> {
                    view.hideProgress()
                    view.showFailDialog(it)
                }
            }
        }, {
            // Progress is hidden first, then the same maintenance check as in
            // requestCancelReservation runs on the JSON string.
            view.hideProgress()
            it?.let {
                try {
                    val cancelReserveResponse = Gson()
                        .fromJson(it, MaintainResponse::class.java)
                    if (cancelReserveResponse.status == "servicemaintainance"){
                        view.goToMaintain(cancelReserveResponse.message)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

}
