/*
 * Drives the add-card and pay step of a charger reservation, between the view and the
 * payment-token, inquiry and cancel repositories and the PGW SDK. getPaymentToken must succeed
 * first: it stores the reservation in reserveResult and hands the merchant id and payment token to
 * the view. doPayment then runs the SDK transaction, and the response code picks one of three
 * paths: verify through getPaymentInquiry, send the view to a redirect URL, or show the failure
 * and cancel the reservation. The reject paths and requestCancelReservation read reserveResult, so
 * calling them before a token succeeds throws.
 */
package th.fenriria.evcharger.payment.add

import com.ccpp.pgw.sdk.android.builder.TransactionRequestBuilder
import com.ccpp.pgw.sdk.android.callback.TransactionResultCallback
import com.ccpp.pgw.sdk.android.core.PGWSDK
import com.ccpp.pgw.sdk.android.model.api.response.TransactionResultResponse
import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment
import com.google.gson.Gson
import java.util.ArrayList
import java.util.regex.Pattern
import th.fenriria.evcharger.model.CancelReservationBody
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.ReserveChargeResult
import th.fenriria.evcharger.model.Validator
import th.fenriria.evcharger.model.remote.cancel.CancelRepo
import th.fenriria.evcharger.model.remote.paymentInquery.PaymentInquiryRepo
import th.fenriria.evcharger.model.remote.paymenttoken.PaymentTokenRepo
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class AddCreditCardPresenter(val view: AddCreditCardContact.View,
                             private val remotePaymentToken: PaymentTokenRepo,
                             private val remotePaymentInquiry: PaymentInquiryRepo,
                             private val cancelRepo: CancelRepo,
                             private val mPreference: MeaPreferenceContact) : AddCreditCardContact.Presenter {
    /**
     * Assigned only in getPaymentToken's success callback. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reserveResult: ReserveChargeResult

    init {
        // Registers this presenter with the view so the view can call back into it.
        view.setPresenter(this)
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun requestCancelReservation(reserveID: String, reserveCancelStatus: String) {
        // The cancel body takes its id from the stored reservation, not from the reserveID
        // argument. doPayment passes that same stored value.
        val reserveid = reserveResult.reserveid
        val cancelReservationBody = CancelReservationBody(reserveid, reserveCancelStatus)
        cancelRepo.setParameter(cancelReservationBody, mPreference.userToken, mPreference.language)
        // Only the third callback acts. It parses the raw string as MaintainResponse, routes to
        // the maintenance screen when status is "servicemaintainance", and prints parse errors
        // instead of rethrowing.
        cancelRepo.getReserveCharge({

        }, {

        }, {
            try {
                if (it != null) {
                    val gson = Gson()
                    val maintainResponse = gson.fromJson(it, MaintainResponse::class.java)
                    if (maintainResponse.status == "servicemaintainance") {
                        view.goToMaintain(maintainResponse.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Throws if no payment token request has succeeded yet.
     */
    override fun getReserveResult(): ReserveChargeResult {
        return reserveResult
    }

    override fun requestAddCreditCard(creditCard: CreditCard) {
        // Makes no network call; the card goes straight back to the view.
        view.backToBook(creditCard)
    }

    override fun creditValidate(cardNumber: String, cardName: String, expireDate: String, ccv: String): Boolean {

        // Counts single digits anywhere in the input, so separators are ignored. "4111 1111 1111
        // 1111" gives 16 matches and passes; 15 or 19 digits fail.
        val p = Pattern.compile("[0-9]")
        val m = p.matcher(cardNumber)
        val matchers = ArrayList<String>()
        while (m.find()) {
            matchers.add(m.group())
        }
        val cardNumberPass = matchers.size == 16

        val cardNamePass = cardName.length > 0 && Validator.isHoladerNameMatch(cardName)
        // Only emptiness is checked; the expiry format is not.
        val expireDatePass = expireDate.length > 0
        // Any three characters pass, digits or not.
        val ccvPass = ccv.length == 3

        // Every call also sets the confirm button's state on the view, so validation doubles as a
        // UI update.
        val pass = (cardNumberPass && ccvPass && expireDatePass && cardNamePass)
        if (pass) {
            view.setEnableConfirmButton()
        } else {
            view.setDisableConfirmButton()
        }
        return pass
    }

    override fun getPaymentToken(stationId: String, feeId: String, connectorType: String, mode: String) {
        remotePaymentToken.initialPayment(stationId, feeId, connectorType, mode)
        remotePaymentToken.getPaymentToken(
            {
                // The `as String` casts throw if chargerName or reserveid is null, and then the
                // merchant and token steps below never run.
                reserveResult = ReserveChargeResult(it.chargerName as String, it.reserveid as String)
                // Each field is optional; a null value just skips that view call.
                it.merchantId?.let {
                    view.initMerchantId(it)
                }
                it.paymenttoken?.let {
                    view.initialCard(it)
                }
            },
            {
                view.hideProgress()
                view.showFailDialog(it)
            }
        )
    }

    override fun doPayment(paymentToken: String, creditCardPayment: CreditCardPayment) {
        val request = TransactionRequestBuilder(paymentToken)
            .withCreditCardPayment(creditCardPayment)
            .build()
        PGWSDK.getInstance().proceedTransaction(request, object : TransactionResultCallback {
            override fun onFailure(t: Throwable?) {
                view.hideProgress()
                view.showFailDialog("${t?.message}")
            }

            override fun onResponse(response: TransactionResultResponse?) {
                // A null response falls to else, where the dialog text becomes "null".
                when (response?.responseCode) {
                    "2000" -> {
                        view.hideProgress()
                        // Code 2000 is confirmed through a server inquiry on the transaction id,
                        // not trusted directly.
                        getPaymentInquiry(response.transactionID)
                    }
                    "1000" -> {
                        view.hideProgress()
                        // Code 1000 hands the flow to the view at the response's redirect URL.
                        view.gotoRedirect(response.redirectUrl)
                    }
                    "9000" -> {
                        //payment rejected..
                        view.hideProgress()
                        view.showFailDialog("9000")
                        // A rejected payment also cancels the held reservation with status
                        // "reject".
                        requestCancelReservation(reserveResult.reserveid, "reject")
                    }
                    "0035" -> {
                        view.hideProgress()
                        //payment rejected..
                        view.showFailDialog("0035")
                        requestCancelReservation(reserveResult.reserveid, "reject")
                    }
                    else -> {
                        // Every other code shows the SDK's description and cancels the reservation
                        // the same way.
                        view.showFailDialog("${response?.responseDescription}")
                        requestCancelReservation(reserveResult.reserveid, "reject")
                        view.hideProgress()
                    }

                }
            }
        })
    }

    override fun getPaymentInquiry(transactionId: String) {
        // The id must be set before the request, because getPaymentInquiry takes no arguments for
        // it.
        remotePaymentInquiry.setTransactionId(transactionId)
        remotePaymentInquiry.getPaymentInquiry({
            view.paymentFinish()
        }, { errorMesssage ->
            when (errorMesssage) {
                "reject" -> {
                    view.showFailDialog(errorMesssage)
                }
                else -> {
                    // Both branches pass the error message to the dialog unchanged.
                    view.showFailDialog(errorMesssage)
                }
            }
        }, {
            // Progress is hidden before the maintenance check, so it clears even when parsing
            // fails.
            view.hideProgress()
            try {
                if (it != null) {
                    val gson = Gson()
                    val maintainResponse = gson.fromJson(it, MaintainResponse::class.java)
                    if (maintainResponse.status == "servicemaintainance") {
                        view.goToMaintain(maintainResponse.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
