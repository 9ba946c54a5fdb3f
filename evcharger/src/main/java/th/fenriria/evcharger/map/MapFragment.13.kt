package th.fenriria.evcharger.map

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.esri.arcgisruntime.geometry.Multipoint
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import th.fenriria.evcharger.R
import th.fenriria.evcharger.WebViewActicity
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.detail.StationDetailActivity
import th.fenriria.evcharger.map.direction.adapter.EndlessScrollListener
import th.fenriria.evcharger.map.filter.FilterActivity
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapFragment : Fragment(), MapContract.ViewListener {

    private lateinit var presenterListener: MapContract.PresenterListener

    private var mListener: OnFragmentInteractionListener? = null


    internal var intervalReserveTime: CountDownTimer? = null
    internal var intervalChargerTime: CountDownTimer? = null

    private var onLoadMoreNearbyListener: EndlessScrollListener? = null
    private var progressDialog: ProgressDialog? = null
    private var isFilterClick: Boolean = false
    private lateinit var meaPreferenceManager: MeaPreferenceManager



    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private var isShowFragment: Boolean = false
    private var mStation: Station? = null


    private lateinit var payType: payTypeResponse

    interface OnFragmentInteractionListener {
        fun hideNavigationMenu()
        fun showTabMenu()
        fun hideTabMenu()
        fun hideMenuButton()
        fun showMenuButton()
        fun setTokenExpire()
        fun goToConsent()
    }

    override fun onDestroyView() {
        if (onLoadMoreNearbyListener != null) {
            // This runs before super.onDestroyView() so view is still set; view!! would throw once
            // it is cleared. Detaching the listener stops the RecyclerView from holding it past
            // the view's lifetime.
            view!!.findViewById<RecyclerView>(R.id.station_recycle).removeOnScrollListener(onLoadMoreNearbyListener!!)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timers are cancelled here so they stop ticking once the fragment is destroyed;
        // either one may never have been started.
        intervalReserveTime?.cancel()
        intervalChargerTime?.cancel()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mListener stays null when the host does not implement the interface.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun showFilter() {
        this.startActivityForResult(FilterActivity.getIntent(requireContext()), 10002)
    }

    override fun setPresenter(presenter: MapContract.PresenterListener) {
        presenterListener = presenter
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

    override fun setDefaultReserveButton() {
        // Clearing the flag and making the reservation button clickable again lets the user start
        // another attempt.
        this.isFilterClick = false
        view!!.findViewById<Button>(R.id.reservation_button).isClickable = true
    }

    override fun alertIncomplete() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.incomplete)
            .setPositiveButton(R.string.ok) { dialog, which -> presenterListener.getCustomerState() }
            .setCancelable(false).create()

        dialog.show()
    }

    override fun alertCustomerStateReject() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.payment_inquiry_reject)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false).create()

        dialog.show()
    }



    override fun showAlertLogin() {
        isFilterClick = false
        view!!.findViewById<Button>(R.id.reservation_button).isClickable = true

        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        )
            .setMessage(R.string.sign_in_alert)
            .setPositiveButton(R.string.sign_in_button) { dialog, which -> gotoSignIn() }
            .setNegativeButton(R.string.cancel_sign_in) { dialog, which -> dialog.dismiss() }
            .setCancelable(false).create()

        dialog.show()
    }

    override fun  gotoStationDetail(stationID: String, bottomSheetState: String) {
        val intent = Intent(requireContext(), StationDetailActivity::class.java)
        intent.putExtra("station_detail", stationID)
        intent.putExtra("BOTTOM_SHEET_STATE", bottomSheetState)
        // The request code 10007 is also used by goToReserve, so a result cannot be told apart by
        // its code alone.
        startActivityForResult(intent, 10007)
    }

    override fun goToConsent(token: String) {
        val mTokenUrl = MeaPreferenceManager.newInstance(requireContext()).userToken
        val intent = Intent(requireContext(), WebViewActicity::class.java)
        intent.putExtra("URL", "https://consent.example/")
        // The TOKEN extra carries the user token read from stored preferences.
        intent.putExtra("TOKEN", mTokenUrl)
        startActivity(intent)
    }

    override fun goToReserve(stationInfo: StationInfo, response: payTypeResponse) {
        val result = stationInfo.result

        payType = payTypeResponse(response.status, response.result, response.message)
        // Any status other than "success" or "fail" does nothing, so no dialog appears and the
        // reserve button stays as it was.
        when (stationInfo.status) {
            "success" -> {
                // Booking opens only if at least one AC or DC charger is listed, e.g. 0 AC + 2 DC
                // = 2 opens BookActivity, and 0 + 0 shows the "full" alert.
                if (result.ac.size + result.dc.size > 0) {
                    val intent = Intent(activity, BookActivity::class.java)
                    intent.putExtra("chargeinfo", result)
                    if (mStation != null) {
                        intent.putExtra("Station", mStation)
                    }
                    if (payType != null) {
                        intent.putExtra("paidChn", payType)
                    }
                    intent.putExtra("Activity", "Booking")
                    startActivityForResult(intent, 10007)
                } else {
                    val dialog = AlertDialog.Builder(requireContext(),
                        R.style.AlertDialog_AppCompat_TextAllCapFail).setMessage(R.string.alert_reserve_full)
                        .setPositiveButton(R.string.ok, null)
                        .setCancelable(false).create()
                    dialog.show()
                }
            }
            "fail" -> {
                showAlertFailStationInfo()
            }
        }
    }


    internal fun alertCannotLoadMap(onClickRetry: () -> Unit) {
        // context is null when the fragment is detached, and requireContext() would throw then, so
        // the dialog is skipped.
        if (context != null) {
            val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(getString(R.string.alert_load_map_failed))
                .setPositiveButton(R.string.ok) { dialog, which -> onClickRetry() }
                .setNegativeButton(getString(R.string.cancel), null)
                .setCancelable(false).create()
            dialog.show()
        }
    }

    override fun showAlertFailStationInfo() {
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.mistake)
            .setPositiveButton(R.string.ok) { dialog, which ->
                view!!.findViewById<Button>(R.id.reservation_button).isClickable = true
                isFilterClick = false
            }
            .setCancelable(false).create()

        dialog.show()
    }

    override fun alertNotFoundData() {
        isFilterClick = false
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.search_not_found).setPositiveButton(R.string.ok, null).setCancelable(false).create()

        dialog.show()
    }

    override fun showAlertNoStartCharge() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.charger_timeout)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false).create()

        dialog.show()
    }



        override fun hideProgressDialog() {
        // The dialog is dismissed only while it is showing, so calling this twice or before any
        // show is harmless.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun showProgressDialog() {
        // The dialog is created once, indeterminate and not cancelable, and then reused.
        // ProgressDialog.show() already displays it, so the later show() repeats that.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(requireContext(), getString(R.string.please_wait), "", true, false)
        }

        if (progressDialog != null) {
            progressDialog!!.show()
        }
    }

    override fun hideButtonSheet() {
        // BottomSheetBehavior honours STATE_HIDDEN only when the sheet is hideable, so the flag
        // and a zero peek height are set before the state.
        mBottomSheetBehavior.isHideable = true
        mBottomSheetBehavior.peekHeight = convertDpToPx(0F)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun showButtonSheet() {
        // Only the hideable flag changes; the state and peek height left by hideButtonSheet stay
        // until something else sets them.
        mBottomSheetBehavior.isHideable = false
    }

    override fun hideViewQRCodeButton() {
        view!!.findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.GONE
    }

    override fun showViewQRCodeButton() {
        view!!.findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.VISIBLE
    }

    override fun setIsShowFragment(isShowFragment: Boolean) {
        this.isShowFragment = isShowFragment
    }

    override fun checkStatusExpandBottomSheet(): Boolean {
        // This returns true only for a fully expanded sheet. Collapsed, dragging or hidden states
        // return false.
        return mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setTokenExpire() {
        // Both the stored service token and the user profile are removed together.
        meaPreferenceManager.deleteKey("tokenservice")
        meaPreferenceManager.deleteKey("userprofile")
    }

    override fun setHideRefreshNearBy() {
        // findViewById returns null if the layout has no such view. The spinner is reset only when
        // it is actually refreshing.
        if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by) != null) {
            if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).isRefreshing) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).isRefreshing = false
            }
        }
    }

    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        // SINGLE_TOP reuses a MaintainActivity already on top. The host activity is then finished
        // so Back does not return to the map.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE", textError)
        startActivity(intent)
        activity?.finish()
    }

    override fun panToStationPoint(multipoint: Multipoint) {
    }

    companion object {
        fun newInstant(): MapFragment {
            return MapFragment()
        }
    }
}
