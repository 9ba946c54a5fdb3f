/*
 * Sets the contract between the entry screen and its presenter: the presenter starts confirm or
 * resend requests for a token, and the view gets progress changes, results and failures.
 */
package th.fenriria.evcharger.entry

import th.fenriria.evcharger.model.remote.response.ConfirmVerifyEmailResponse
import th.fenriria.evcharger.model.remote.response.ResendVerifyEmailResponse

interface EntryContact {
    interface View {
        fun goToSplashScreen()
        fun alertFail()
        fun setConfirmVerifyEmailResult(response: ConfirmVerifyEmailResponse, token: String)
        fun hideProgressDialog()
        fun showProgressDialog()
        fun setResendVerifyEmailResult(response: ResendVerifyEmailResponse)
    }

    interface Presenter {
        fun requestConfirmVerifyEmail(token: String)
        fun requestResendVerifyEmail(token: String)
    }
}
