/*
 * Reads the deep link that launched this screen and routes the user by its path and token. A
 * change-password link opens the change-password screen over the map. A confirm link asks
 * EntryPresenter to verify the email, and the presenter drives the progress dialog and result
 * callbacks below. Depending on the status, the user goes on to splash with the token, is offered
 * a resend that ends on sign-in, or sees a failure alert that returns to splash. Any other path,
 * or a missing or empty token, goes straight to splash.
 */
package th.fenriria.evcharger.entry

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.changepassword.ChangePasswordActivity
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.remote.entry.RemoteEmailConfirmation
import th.fenriria.evcharger.model.remote.entry.RemoteEmailResend
import th.fenriria.evcharger.model.remote.response.ConfirmVerifyEmailResponse
import th.fenriria.evcharger.model.remote.response.ResendVerifyEmailResponse
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.splash.SplashActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class EntryActivity : BaseActivity(), EntryContact.View {

    /**
     * Built in onCreate before the link is parsed, because the confirm branch calls it at once.
     */
    private var mPresenter: EntryContact.Presenter? = null
    /**
     * Created on the first showProgressDialog call and then reused for later requests.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry)

        // The language comes from saved preferences and is sent by the presenter with every
        // request.
        mPresenter = EntryPresenter(
            this,
            MeaPreferenceManager.newInstance(this).language,
            RemoteEmailConfirmation(),
            RemoteEmailResend()
        )

        getParameterByExtLink()
    }

    private fun getParameterByExtLink() {
        val dataLink = intent.data
        val token = dataLink?.getQueryParameter("token")
        // The activity must be started with a data URI, because the !! throws when there is none.
        val path = dataLink?.path!!

        // changepassword is checked first, so a path containing both words takes this branch; for
        // example, /changepassword?token=abc opens change password with abc, while /changepassword
        // with no token goes to splash.
        if (path.contains("changepassword")) {
            if (token != null && token != "") {
                goToChangePassword(token)
            } else {
                goToSplashScreen()
            }
        } else if (path.contains("confirm")) {
            if (token != null && token != "") {
                mPresenter?.requestConfirmVerifyEmail(token)
            } else {
                goToSplashScreen()
            }
        } else {
            goToSplashScreen()
        }
    }

    private fun goToChangePassword(token: String) {
        // The map is started first, without animation, so it sits under the change-password screen
        // and is what Back returns to.
        val intent = Intent(this, MapActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)

        val changePasswordIntent = Intent(this, ChangePasswordActivity::class.java)
        changePasswordIntent.putExtra("token", token)
        startActivity(changePasswordIntent)
        finish()
    }

    private fun goToConfirm(token: String) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("token", token)
        startActivity(intent)
        finish()
    }

    override fun goToSplashScreen() {
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun alertFail() {
        // The dialog can't be cancelled, so OK, which leads to splash, is the only way out.
        val alertBuilder = AlertDialog.Builder(this, R.style.AlertDialog_AppCompat_TextAllCapFail)
        alertBuilder.setMessage(R.string.mistake)
            .setNegativeButton(getString(R.string.ok)) { _, _ ->
                goToSplashScreen()
            }.setCancelable(false)
        val alertDialog = alertBuilder.create()
        alertDialog.show()
    }

    override fun setConfirmVerifyEmailResult(response: ConfirmVerifyEmailResponse, token: String) {
        // verified and success both go on to splash with the token; expired offers a resend; fail
        // and any unknown status show the failure alert.
        when (response.status) {
            "verified" -> {
                goToConfirm(token)
            }
            "success" -> {
                goToConfirm(token)
            }
            "expired" -> {
                val alertBuilder =
                    AlertDialog.Builder(this, R.style.AlertDialog_AppCompat_TextAllCapFail)
                alertBuilder.setMessage(R.string.text_alert_email_again)
                    .setNegativeButton(getString(R.string.btn_send_email)) { _, _ ->
                        mPresenter?.requestResendVerifyEmail(token)
                    }.setCancelable(false)
                val alertDialog = alertBuilder.create()
                alertDialog.show()

            }
            "fail" -> {
                alertFail()
            }
            else -> {
                alertFail()
            }
        }
    }

    override fun hideProgressDialog() {
        progressDialog?.let {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }

    }

    override fun showProgressDialog() {
        // ProgressDialog.show both creates and shows the dialog; the show() below shows the kept
        // instance again after an earlier hide.
        if (progressDialog == null) {
            progressDialog =
                ProgressDialog.show(this, getString(R.string.please_wait), "", true, false)
        }
        progressDialog?.show()
    }

    override fun setResendVerifyEmailResult(response: ResendVerifyEmailResponse) {
        // The response content is not read, so any resend that reaches this callback leads to
        // sign-in.
        val intent = Intent(this, SignInActivity::class.java)
        startActivity(intent)
        finish()
    }
}
