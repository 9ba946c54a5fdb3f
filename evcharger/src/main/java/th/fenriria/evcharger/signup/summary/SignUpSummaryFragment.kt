/*
 * Shows the collected sign-up data for review and submits it through the presenter. The submit
 * button calls submitRegistration and then raises a non-cancelable progress dialog. The contract's
 * hideProgressDialog, showFailDialog, goToSuccess and log methods let the presenter report the
 * outcome. Success is forwarded to the host activity through OnInteractionListener, which is held
 * only between onAttach and onDetach.
 */
package th.fenriria.evcharger.signup.summary

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.R
import th.fenriria.evcharger.view.HardcodePageIndicator

class SignUpSummaryFragment : Fragment(), SignUpSummaryContract.View {

    /**
     * Host activity, set only if it implements OnInteractionListener. It is null otherwise or
     * after detach, which makes goToSuccess do nothing.
     */
    private var listener: OnInteractionListener? = null
    private var progressDialog: ProgressDialog? = null
    lateinit var mFailDialog: AlertDialog

    //analytic
    private lateinit var mFirebaseAnalytic: FirebaseAnalytics

    private lateinit var presenter: SignUpSummaryContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_summary, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The analytics instance is created here, so the log methods check isInitialized and drop
        // events sent before this point.
        mFirebaseAnalytic = FirebaseAnalytics.getInstance(requireContext())
        requireView().findViewById<HardcodePageIndicator>(R.id.indicator).setup(5, 4)
        requireView().findViewById<Button>(R.id.button_submit).setOnClickListener {
            presenter.submitRegistration(mFirebaseAnalytic)
            showProgressDialog()
        }
        presenter.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnInteractionListener) {
            listener = context
        }
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun displayInformation(
        fullName: String,
        email: String,
        brandName: String,
        modelName: String,
        carNumber: String,
        province: String,
        lastName: String
    ) {
        requireView().findViewById<AppCompatTextView>(R.id.text_full_name).text = fullName
        requireView().findViewById<AppCompatTextView>(R.id.text_full_name2).text = lastName
        requireView().findViewById<AppCompatTextView>(R.id.text_email).text = email
        requireView().findViewById<AppCompatTextView>(R.id.text_car_brand).text = brandName
        requireView().findViewById<AppCompatTextView>(R.id.text_car_model).text = modelName
        // An empty car number shows "-" and ignores the province. Otherwise both are joined, e.g.
        // "AB12" and "X" give "AB12 - X".
        if(carNumber==""){
            requireView().findViewById<AppCompatTextView>(R.id.text_car_number).text = "-"
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.text_car_number).text = String.format("%s - %s", carNumber, province)
        }

    }

    override fun goToSuccess() {

        listener?.onSignUpSuccess()
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun showProgressDialog() {
        // The dialog is built once and reused. ProgressDialog.show already displays it, and later
        // calls re-show the same instance after hideProgressDialog dismissed it. It is
        // indeterminate and not cancelable, so the user cannot leave it while the request runs.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                requireActivity(), getString(R.string.please_wait), "", true, false
            )
        }
        progressDialog?.show()
    }

    override fun setPresenter(presenter: SignUpSummaryContract.Presenter) {
        this.presenter = presenter
    }

    override fun logEventSignUpFail() {
        val mBundle = Bundle()
        mBundle.putString("Action", getString(R.string.Failed))

        if (::mFirebaseAnalytic.isInitialized) {
            mFirebaseAnalytic.logEvent("Sign_Up", mBundle)
        }
    }

    override fun logEventSignUpSuccess() {
        val mBundle = Bundle()
        mBundle.putString("Action", getString(R.string.Success))

        if (::mFirebaseAnalytic.isInitialized) {
            mFirebaseAnalytic.logEvent("Sign_Up", mBundle)
        }
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

    override fun showFailDialog() {
        // The dialog is built lazily on the first failure and reused afterwards. Because it is
        // non-cancelable, only the OK button, which has no listener and just dismisses, closes it.
        if (::mFailDialog.isInitialized) {
            mFailDialog.show()
        } else {
            mFailDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.cancel_reservation_fail_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()


            mFailDialog.show()
        }
        // The positive button is fetched after show(), once the dialog content exists, and centred
        // by setting gravity on its LinearLayout parameters.
        val button = mFailDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val params = button?.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER
        button.layoutParams = params
    }

    /**
     * Implemented by the host activity to move on once registration succeeds.
     */
    interface OnInteractionListener {
        fun onSignUpSuccess()
    }
}
