/*
 * Sends email confirmation and resend requests for a link token and reports back to the view. Both
 * requests run in the same order: show progress, set the token and language on the remote object,
 * then start the call. The success and failure callbacks each hide progress before passing on the
 * result or the failure alert. The third callback is passed empty.
 */
package th.fenriria.evcharger.entry

import th.fenriria.evcharger.model.remote.entry.RemoteEmailConfirmation
import th.fenriria.evcharger.model.remote.entry.RemoteEmailResend

class EntryPresenter constructor(
    private val view: EntryContact.View,
    private val lang: String,
    private val remoteEmailConfirmation: RemoteEmailConfirmation,
    private val remoteEmailResend: RemoteEmailResend
) :
    EntryContact.Presenter {
    override fun requestConfirmVerifyEmail(token: String) {
        view.showProgressDialog()
        this.remoteEmailConfirmation.setBody(token, lang)
        remoteEmailConfirmation.requestConfirmEmail(
            {
                this.view.hideProgressDialog()
                // The token is handed back so that an expired result can offer a resend for the
                // same token.
                this.view.setConfirmVerifyEmailResult(it, token)
            }, {
                this.view.hideProgressDialog()
                this.view.alertFail()
            }, {
            }
        )
    }

    override fun requestResendVerifyEmail(token: String) {
        view.showProgressDialog()
        this.remoteEmailResend.setBody(token, lang)
        remoteEmailResend.requestResendEmail(
            {
                this.view.hideProgressDialog()
                this.view.setResendVerifyEmailResult(it)
            }, {
                this.view.hideProgressDialog()
                this.view.alertFail()
            }, {
            }
        )
    }
}
