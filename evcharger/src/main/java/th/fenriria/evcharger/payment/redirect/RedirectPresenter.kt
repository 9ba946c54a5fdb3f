/*
 * Takes the transaction id from the fragment, runs the payment inquiry through the repository and
 * turns the outcome into view actions. The repository gets three callbacks: the first ends the
 * flow with backToBook, the second maps an error string to a dialog, and the third parses a raw
 * body with Gson as MaintainResponse. The presenter registers itself with the view during
 * construction.
 */
package th.fenriria.evcharger.payment.redirect

import com.google.gson.Gson
import th.fenriria.evcharger.model.remote.paymentInquery.PaymentInquiryRepo
import th.fenriria.evcharger.model.remote.response.MaintainResponse

class RedirectPresenter(
        private val view: RedirectContact.View,
        private val remotePaymentInquiry: PaymentInquiryRepo
): RedirectContact.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun getPaymentInquiry(transactionId: String) {

        // The id is stored on the repository first, because getPaymentInquiry takes no argument of
        // its own.
        remotePaymentInquiry.setTransactionId(transactionId)

        remotePaymentInquiry.getPaymentInquiry(
                {
                    view.backToBook()
                },
                {
                    val errorMessage = it
                    // Only the exact string "reject" gets the message dialog; every other error
                    // shows the generic fail dialog.
                    when(errorMessage) {

                        "reject" -> {
                            view.showMessageDialog(errorMessage)
                        }

                        else -> {
                            view.showFailDialog()
                        }
                    }
                },
                {
                    // A null body is ignored. Only the status "servicemaintainance" leads to the
                    // maintenance screen; other statuses and parse failures trigger no view call.
                    it?.let {
                        try {
                            val errorResponse = Gson().fromJson(it, MaintainResponse::class.java)
                            if (errorResponse.status == "servicemaintainance") {
                                view.goToMaintain(errorResponse.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
        )
    }

    override fun start() {}

    override fun stop() {}


}
