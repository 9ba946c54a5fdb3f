/*
 * Shows the summary of a finished charge, read from the host activity's "STOP" extra that
 * MapFragment.gotoChargeSummary sets, and collects a star rating. Submitting a rating above 0
 * sends a StationRatingBody through the presenter and logs an analytics event; the presenter's
 * reply then calls gotoMap, which finishes with RESULT_OK so the map resets to nearby stations.
 * View access goes through Kotlin synthetic properties of the layout.
 */
package th.fenriria.evcharger.map.chargesummary

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.android.synthetic.main.fragment_charge_summary.*
import kotlinx.android.synthetic.main.fragment_charge_summary.view.*

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.StationRatingBody
import th.fenriria.evcharger.model.remote.HistoryCharge

class ChargeSummaryFragment : Fragment(), ChargeSummaryContact.View {

    /**
     * Set by the ChargeSummaryPresenter constructor; calls go through ?., so without a presenter
     * the rating is not saved.
     */
    private var presenterListener: ChargeSummaryContact.Presenter? = null
    private var historyCharge: HistoryCharge? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_charge_summary, container, false)
    }

    /**
     * Without a "STOP" extra nothing is shown and the submit button gets no listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = requireActivity().intent.extras
        historyCharge = bundle?.getParcelable("STOP")
        historyCharge?.let {
            setDisplaySummary(it)
            requireView().submit_button.setOnClickListener {
                // A rating of 0 can only be the bar's starting value, since the change listener
                // lifts lower ratings to 1. Submitting it finishes without a result, so
                // MapFragment's RESULT_OK branch for 10021 does not run.
                if (requireView().rating_charge.rating > 0) {
                val stationRatingBody: StationRatingBody =
                    StationRatingBody(
                        stationId = historyCharge?.stationid,
                        rating = requireView().rating_charge.rating.toInt(), //Rating
                        transactionStopId = historyCharge?.transactionstopid
                    )
                presenterListener?.saveStationRating(stationRatingBody)


                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val analyticsBundle = Bundle().apply { // Bundle ที่ส่งไป Firebase action
                    putString("Action", getString(R.string.Rating))
                }
                firebaseAnalytics.logEvent("Charge_Complete", analyticsBundle) // ส่งข้อมูลไป Firebase
            } else {
                requireActivity().finish()
            }


            // Blocks further clicks after the first one, so a rating is submitted at most once.
            submit_button.isClickable = false
            }
        }
    }

    /**
     * A fee of "free" in any case clears the currency unit. Carbon, trees and kWh are shown with
     * two decimals, so 3.456 becomes 3.46.
     */
    override fun setDisplaySummary(historyCharge: HistoryCharge) {
        requireView().date_history_charge.text = historyCharge.date
        requireView().station_history_charge.text = historyCharge.name
        requireView().time_history_charge.text = historyCharge.time
        if(historyCharge.fee?.toLowerCase() == "free") {
            requireView().unit_bath.text = ""
        }
        requireView().price_history_charge.text = historyCharge.fee
        requireView().decrease_history_charge.text = String.format(
            "%.2f",
            historyCharge.reducecarbon
        )
        requireView().substitude_history_charge.text = String.format(
            "%.2f",
            historyCharge.planttree
        )
        requireView().kwh_history_charge.text = String.format(
            "%.2f",
            historyCharge.kwh
        )

        // Lifts any rating below 1 to 1. Setting it calls this listener again with 1, which then
        // passes.
        requireView().rating_charge.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating < 1 ) {
                requireView().rating_charge.rating = 1F
                return@setOnRatingBarChangeListener
            }

        }
    }

    /**
     * Adds a fixed message to the Crashlytics log that goes with the next report.
     */
    override fun setCrashlytic() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("Test 123")// test
    }

    override fun setPresenter(presenter: ChargeSummaryContact.Presenter) {
        this.presenterListener = presenter
    }

    override fun gotoMap() {
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

}
