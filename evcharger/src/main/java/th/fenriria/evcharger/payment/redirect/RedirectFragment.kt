/*
 * Hosts a web view that loads the URL passed in the activity's "web redirect" intent extra. It
 * uses the payment SDK's web client and a JavaScript interface that reports the transaction result
 * back into Kotlin. A result with code "2000" sends its transaction id to the presenter; the
 * presenter then calls back into this view to finish with RESULT_OK, show a dialog or open the
 * maintenance screen. Both dialogs destroy the web view and finish the activity when dismissed.
 * mPresenter is lateinit, so setPresenter must run before any transaction result arrives.
 */
package th.fenriria.evcharger.payment.redirect

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ccpp.pgw.sdk.android.callback.TransactionResultCallback
import com.ccpp.pgw.sdk.android.core.authenticate.PGWJavaScriptInterface
import com.ccpp.pgw.sdk.android.core.authenticate.PGWWebViewClient
import com.ccpp.pgw.sdk.android.model.api.response.TransactionResultResponse
import kotlinx.android.synthetic.main.fragment_redirect.view.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * A simple [Fragment] subclass.
 */
class RedirectFragment : Fragment(), RedirectContact.View {

    private lateinit var mPreferences: MeaPreferenceContact
    private lateinit var mPresenter: RedirectContact.Presenter

    private var progressDialog : ProgressDialog? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_redirect, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mPreferences = MeaPreferenceManager.newInstance(requireContext())

        // When the extra is missing, the let block is skipped: no client, interface or URL is set
        // up.
        val location = requireActivity().intent.getStringExtra("web redirect")

        location?.let {
            view!!.web_view.webViewClient = PGWWebViewClient()
            view!!.web_view.settings.javaScriptEnabled = true


            val transactionResultCallback = object : TransactionResultCallback {
                override fun onFailure(t: Throwable?) {
                    showFailDialog()
                }

                override fun onResponse(transactionResultResponse: TransactionResultResponse?) {
                    // A null response makes the safe call yield null, which is not "2000", so it
                    // falls through to the fail dialog. Inside the branch the smart cast allows
                    // transactionID to be read.
                    if (transactionResultResponse?.responseCode == "2000") {
                        mPresenter.getPaymentInquiry(transactionResultResponse.transactionID)
                    }
                    else {
                        showFailDialog()
                    }
                }

            }
            // The page's script reaches the callback through the JavaScript object name "CAPTURE".
            view!!.web_view.addJavascriptInterface(PGWJavaScriptInterface(transactionResultCallback), "CAPTURE")

            view!!.web_view.loadUrl(it)
        }
    }

    override fun showFailDialog() {
        // The dialog cannot be cancelled, so the OK button is the only way out; it ends the whole
        // activity.
        AlertDialog.Builder(context as Context, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(R.string.mistake)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        view!!.web_view.destroy()
                        requireActivity().finish()
                    }
                })
                .setCancelable(false)
                .create()
                .show()
    }


    override fun showMessageDialog(msgType: String) {
        // Only the exact key "reject" is replaced with the localized text; any other value is
        // shown verbatim. The presenter passes only "reject".
        var msg = msgType

        if (msg == "reject"){
            msg = resources.getString(R.string.payment_inquiry_reject)
        }


        AlertDialog.Builder(context as Context, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        view!!.web_view.destroy()
                        requireActivity().finish()
                    }
                })
                .setCancelable(false)
                .create()
                .show()
    }

    override fun showProgress() {
        // The dialog is created once and reused, so repeated calls show the same instance rather
        // than stacking new ones.
        if(progressDialog == null) {
            progressDialog = ProgressDialog.show(activity, getString(R.string.please_wait), "", true, false)
        }
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Dismissing keeps the instance, so a later showProgress reshows it.
        if (progressDialog != null && progressDialog!!.isShowing){
            progressDialog?.dismiss()
        }
    }

    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        // SINGLE_TOP avoids a second copy if MaintainActivity is already on top; the error text
        // travels in "TEXT_MAINTAIN_SERVICE".
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE",textError)
        startActivity(intent)
        activity?.finish()
    }

    override fun backToBook() {
        view!!.web_view.destroy()
        // The result is set before finish, so the launching screen receives RESULT_OK when it
        // started this one for a result.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun setPresenter(presenter: RedirectContact.Presenter) {
        mPresenter = presenter
    }

    /**
     * Tells the presenter whether the fragment is still attached to its activity.
     */
    override fun isAttach(): Boolean {
        return isAdded
    }
}
