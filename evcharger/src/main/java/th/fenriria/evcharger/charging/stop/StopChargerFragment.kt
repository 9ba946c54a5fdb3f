/*
 * View side of the stop-charge screen. It inflates the layout, sets the toolbar as the action bar,
 * and on a button press disables the button and passes the host activity's transaction id to the
 * presenter. The presenter then calls back to show or hide a shared progress dialog, log analytics
 * events, re-enable the button, clear stored login keys, open the maintenance screen, or finish
 * the activity with a result. The presenter must be set through setPresenter before the button is
 * pressed, because mPresenter is lateinit.
 */
package th.fenriria.evcharger.charging.stop

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class StopChargerFragment : Fragment(), StopChargerContract.View {
    private var progressDialog: ProgressDialog? = null
    /**
     * The presenter checks this first in each callback, so results arriving after the fragment is
     * removed are ignored.
     */
    override fun isAttach(): Boolean
        = isAdded
    /**
     * Assigned by StopChargerPresenter's init block through setPresenter. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: StopChargerContract.PresenterListener
    private lateinit var mPreference: MeaPreferenceContact
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return inflater.inflate(R.layout.fragment_stop_charger, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.stop_charging_toolbar))
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = null
        // The same toolbar is looked up again to replace its navigation icon after it has become
        // the action bar.
        requireView().findViewById<Toolbar>(R.id.stop_charging_toolbar)
            .setNavigationIcon(R.drawable.header_arrow_black)
        setHasOptionsMenu(true)
        mPreference = MeaPreferenceManager.newInstance(requireContext())

        // Read from the host activity's intent, which is the same extra StopChargerActivity checks
        // before building the presenter.
        var transactionId = requireActivity().intent.getStringExtra("TRANSACTION_ID")
        requireView().findViewById<Button>(R.id.stop_charger_button).setOnClickListener {
            // The button is disabled and greyed at once, so repeated taps cannot send further stop
            // requests while one is pending. setDefaultButton undoes both changes.
            it.isEnabled = false
            it.setBackgroundResource(R.color.disable_color)
            if (transactionId?.isEmpty() == true) transactionId = ""
            mPresenter.requestStopCharge(transactionId!!)
        }
    }

    override fun setPresenter(presenter: StopChargerContract.PresenterListener) {
        mPresenter = presenter
    }

    override fun gotoMapForShowChargeSummary(historyCharge: HistoryCharge) {
        // The charge summary goes back to the caller under "STOP" with RESULT_OK, and the activity
        // then finishes.
        Intent().apply {
            putExtra("STOP", historyCharge)
            requireActivity().setResult(Activity.RESULT_OK, this)
            requireActivity().finish()
        }
    }

    override fun showFailStopDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .apply {
                setMessage(resources.getString(R.string.cancel_reservation_fail_alert_message))
                setCancelable(false)
                // Dismissing with OK re-enables the stop button, so the user can retry.
                setPositiveButton(R.string.ok) { _, _ -> setDefaultButton() }
            }.create().show()
    }

    override fun goToMaintain(textError: String) {
        Intent(requireContext(), MaintainActivity::class.java).run {
            // SINGLE_TOP reuses MaintainActivity if it is already on top. Finishing this activity
            // keeps Back from returning to the stop screen.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE", textError)
            startActivity(this)
        }
        activity?.finish()
    }

    override fun setDefaultButton() {
        requireView().findViewById<Button>(R.id.stop_charger_button).isEnabled = true
        requireView().findViewById<Button>(R.id.stop_charger_button)
            .setBackgroundResource(R.color.simple_button_enabled)
    }

    /**
     * Success and failure share the event name "Event_Charging" and differ only in the "Action"
     * string.
     */
    override fun logEventStopChargeFail() {
        val params = Bundle()
        params.putString("Action", getString(R.string.Stop_Remote_Failed))
        mFirebaseAnalytics?.logEvent("Event_Charging", params)
    }

    override fun logEventStopChargeSuccess() {

        val params = Bundle()
        params.putString("Action", getString(R.string.Stop_Remote_Success))
        mFirebaseAnalytics?.logEvent("Event_Charging", params)
    }

    override fun hideProgressDialog() {
        // The dialog is only dismissed, never cleared, so showProgressDialog reuses the same
        // instance.
        progressDialog?.takeIf { dialog -> dialog.isShowing }?.dismiss()
    }

    override fun showProgressDialog() {
        // Created lazily on the first call as indeterminate and not cancelable. Later calls show
        // the same instance again.
        if (progressDialog == null) progressDialog =
            ProgressDialog.show(activity, getString(R.string.please_wait), "", true, false)
        progressDialog?.show()
    }

    override fun setClearLogin() {
        // Removes the stored token and profile keys only. Nothing here navigates away or
        // re-enables the button.
        mPreference.deleteKey("tokenservice")
        mPreference.deleteKey("userprofile")
    }
}
