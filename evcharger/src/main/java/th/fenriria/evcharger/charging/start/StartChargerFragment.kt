/*
 * Shows the start-charge screen and carries out the presenter's callbacks. onActivityCreated sets
 * up the toolbar and a button listener that disables the button and passes the intent's
 * reservation id to the presenter. The presenter then calls back here to show or hide progress,
 * finish with a result, or show the failure dialog. That dialog's OK button re-enables the start
 * button. mPresenter is filled only through setPresenter, so the presenter must exist before the
 * button is tapped.
 */
package th.fenriria.evcharger.charging.start

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import th.fenriria.evcharger.R
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class StartChargerFragment : Fragment(), StartChargerContract.View {

    private var mFirebaseAnlytic: FirebaseAnalytics? = null
    /**
     * Assigned by the presenter's init block; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: StartChargerContract.PresenterListener
    /**
     * Built once and kept, so repeated failures reshow the same dialog instead of stacking new
     * ones.
     */
    private var showFailStartChargeDialog: AlertDialog? = null
    private var progressDialog:ProgressDialog? = null

    override fun gotoMap(transactionId: String) {
        requireActivity().apply {
            // The caller receives the transaction id under the "reserveinfo" extra with RESULT_OK.
            setResult(Activity.RESULT_OK,Intent().apply {
                putExtra("reserveinfo", transactionId)
            })
            finish()
        }
    }

    override fun gotoMapChargeComplete() {
        requireActivity().finish()
    }

    override fun setPresenter(presenter: StartChargerContract.PresenterListener) {
        this.mPresenter = presenter
    }

    override fun showFailStartDialog() {
        if (showFailStartChargeDialog == null) {
            showFailStartChargeDialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
                    .setMessage(resources.getString(R.string.cancel_reservation_fail_alert_message))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        setDefaultButton()
                    }.create()
        }
        // The positive button can only be fetched after show(), so it is centred after the dialog
        // appears.
        showFailStartChargeDialog?.show()
        val button: Button? = showFailStartChargeDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
        val params = button?.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER
        button.layoutParams = params
    }


    /**
     * The presenter checks this before every callback, so results that arrive after the fragment
     * is removed are ignored.
     */
    override fun isAttach(): Boolean
        = isAdded

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_start_charger, container, false)
    }

    override fun setDefaultButton() {
        // Restores the enabled state and colour that the click listener turned off.
        requireView().findViewById<Button>(R.id.start_charger_button).isEnabled = true
        requireView().findViewById<Button>(R.id.start_charger_button).setBackgroundResource(R.color.simple_button_enabled)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The analytics instance is created here, and the log methods use a safe call, so logging
        // before this point does nothing.
        mFirebaseAnlytic = FirebaseAnalytics.getInstance(requireContext())
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(requireView().findViewById(R.id.start_charging_toolbar))
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(null);
        }

        requireView().findViewById<Toolbar>(R.id.start_charging_toolbar).setNavigationIcon(R.drawable.header_arrow_black)
        setHasOptionsMenu(true)
        // A missing or empty RESERVE_ID extra becomes "", so the !! below never sees null; for
        // example, no extra sends "" to the presenter.
        val reserveId = requireActivity().intent.getStringExtra("RESERVE_ID")
        requireView().findViewById<Button>(R.id.start_charger_button).setOnClickListener{
            // The button is disabled until the presenter calls setDefaultButton or the dialog's OK
            // resets it, which blocks repeated taps.
            it.isEnabled = false
            it.setBackgroundResource(R.color.disable_color)
            val reserveIdStr = if(reserveId.isNullOrEmpty())"" else reserveId
            mPresenter.requestStartCharger(reserveIdStr!!)

        }

    }
    override fun logEventChargeSuccess() {
        val bundle = Bundle()
        bundle.putString("Action",
            getString(R.string.Start_Remote_Success)
        )
        mFirebaseAnlytic?.logEvent("Event_Charging", bundle)
    }

    override fun logEventChargeFail() {
        val bundle = Bundle()
        bundle.putString("Action",
            getString(R.string.Start_Remote_Failed)
        )
        mFirebaseAnlytic?.logEvent("Event_Charging", bundle)
    }

    override fun hideProgressDialog() {
        // Dismisses only when the dialog is showing, so calling this twice or before any show is
        // harmless.
        progressDialog?.apply {
            if(isShowing)dismiss()
        }
    }

    override fun showProgressDialog() {
        // Created once as indeterminate and not cancelable, then reused; show() redisplays it
        // after an earlier dismiss.
        progressDialog = progressDialog ?: ProgressDialog.show(
            activity,
            getString(R.string.please_wait), "", true, false
        )
        progressDialog?.show()
    }

    override fun goToMaintain(textError: String) {
        // SINGLE_TOP reuses a MaintainActivity already on top, and the host activity is finished
        // so the user cannot go back to this screen.
        startActivity(Intent(requireContext(), MaintainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE",textError)
        })
        activity?.finish()
    }

    override fun clearLogin() {
        // Removes the stored token and profile keys only; no navigation happens here.
        MeaPreferenceManager.newInstance(requireContext()).apply {
            deleteKey("tokenservice")
            deleteKey("userprofile")
        }

    }
}
