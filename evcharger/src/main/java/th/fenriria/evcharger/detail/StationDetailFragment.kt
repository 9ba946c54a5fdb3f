/*
 * Shows one charging station's details inside a host activity: the station id arrives as an intent
 * extra, the presenter given through setPresenter loads it, and setDisplayStationDetail fills the
 * screen and wires each button to that result. The fragment is the view side of
 * StationDetailContact, so presenter callbacks drive navigation to the booking, price, sign-in and
 * maintenance screens and raise its dialogs. State shared across calls includes the station
 * snapshot and payment channels handed to the booking screen, the local favorite flag and the
 * isFilterClick guard against repeated reserve taps. Results from the booking and price screens
 * come back through onActivityResult. They either finish the host with the reservation or update
 * the shown price.
 */
package th.fenriria.evcharger.detail

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import me.relex.circleindicator.CircleIndicator
import th.fenriria.evcharger.R
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.booking.pricepayment.PricePaymentActivity
import th.fenriria.evcharger.map.ChargeTypeAdapter
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.model.Fee
import th.fenriria.evcharger.model.InfoCharge
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.StationDetailResult
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class StationDetailFragment : Fragment(), StationDetailContact.View {

    /**
     * Assigned only through setPresenter, and onActivityCreated already calls it, so setPresenter
     * must run before the activity is created.
     */
    private lateinit var presenterListener: StationDetailContact.Presenter
    /**
     * Filled by getChannel after setDisplayStationDetail calls callPaymentChannel. goToReserve
     * reads it, so as a lateinit it must be set before reserving.
     */
    lateinit var payType :payTypeResponse
    /**
     * Seeded from the detail result and flipped on each favorite tap before the new value is sent
     * to the presenter.
     */
    private var isFavorite: Boolean = false
    /**
     * Lets only one reserve tap through. It is cleared in onStart, when the sign-in prompt is
     * cancelled, or by the presenter through setFilterClick.
     */
    private var isFilterClick: Boolean = false
    /**
     * Copied from the BOTTOM_SHEET_STATE extra, or empty when that extra is absent. Reservation is
     * enabled only when it equals "none".
     */
    private var bottomSheetState = ""
    /**
     * Built in setDisplayStationDetail and passed to the booking and price screens, so those
     * screens can open only after the detail has loaded.
     */
    lateinit var station :Station
    private var progressDialog: ProgressDialog? = null
    /**
     * One dialog instance shared by showFailDialog and showNoFeeDialog. Each of them resets the
     * message before showing it.
     */
    private var mFailDialog: AlertDialog? = null
    /**
     * Stays "free" until a price is chosen on the price screen. feeId stays null until then as
     * well.
     */
    private var price = "free"
    private var feeId: String? = null
    private lateinit var mPreference: MeaPreferenceManager
    private var fireBaseAnalytic: FirebaseAnalytics? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_station_detail, container, false)
    }

    /**
     * Reads the station id from the host intent. Without it the host is finished and nothing is
     * requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fireBaseAnalytic = FirebaseAnalytics.getInstance(requireContext())
        mPreference = MeaPreferenceManager.newInstance(requireContext())

        val idStation = requireActivity().intent.getStringExtra("station_detail")
        val stateBottomSheetBehavior = requireActivity().intent.getStringExtra("BOTTOM_SHEET_STATE")
        bottomSheetState = stateBottomSheetBehavior ?: ""
        if (idStation != null) {
            // The content stays hidden until setDisplayStationDetail shows it again. The progress
            // dialog covers the wait.
            requireView().findViewById<ScrollView>(R.id.station_detail_scroll).visibility = View.GONE
            presenterListener.requestStationDetail(idStation)
            showProgressDialog()

        } else {
            requireActivity().finish()
        }

    }
    override fun onStart() {

        // Re-arms the reserve guard and re-checks the token on every start, not just the first.
        // The favorite button therefore follows the current token after the user returns from
        // another activity.
        isFilterClick = false
        super.onStart()
        if(mPreference.userToken.isEmpty()){
            requireView().findViewById<ImageButton>(R.id.favorite_button).visibility = View.GONE
        }else{
            requireView().findViewById<ImageButton>(R.id.favorite_button).visibility = View.VISIBLE
        }
    }

    /**
     * A null result does nothing. Otherwise the method fills the texts, grids, images and
     * facilities, then sets reservation and favorite state and builds station. It requests payment
     * channels and attaches click listeners that close over this result, so a later call replaces
     * them.
     */
    override fun setDisplayStationDetail(stationDetailResult: StationDetailResult?) {
        if (stationDetailResult != null) {

            requireView().findViewById<ScrollView>(R.id.station_detail_scroll).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.station_name).text = stationDetailResult.name

            // A null or empty address, phone or landmark each shows "-".
            if (stationDetailResult.address != null && stationDetailResult.address.length > 0) {
                requireView().findViewById<TextView>(R.id.station_address).text = stationDetailResult.address
            } else {
                requireView().findViewById<TextView>(R.id.station_address).text = "-"
            }
            if (stationDetailResult.telephone != null && stationDetailResult.telephone.length > 0) {
                requireView().findViewById<TextView>(R.id.phone_text).text = stationDetailResult.telephone
            } else {
                requireView().findViewById<TextView>(R.id.phone_text).text = "-"
            }
            if (stationDetailResult.landmark != null && stationDetailResult.landmark.length > 0) {
                requireView().findViewById<TextView>(R.id.landmark_text).text = stationDetailResult.landmark
            } else {
                requireView().findViewById<TextView>(R.id.landmark_text).text = "-"
            }
            requireView().findViewById<TextView>(R.id.working_time_text).text = stationDetailResult.time
            requireView().findViewById<TextView>(R.id.fee_text).text  = stationDetailResult.fee

            // Exactly 0.0 shows "No rating". Any other value is formatted to one decimal, so 3.96
            // becomes "4.0".
            if (stationDetailResult.rating == 0.0) {
                requireView().findViewById<TextView>(R.id.rating_text).text = "No rating"
            } else {
                requireView().findViewById<TextView>(R.id.rating_text).text = String.format("%.1f", stationDetailResult.rating)
            }

            // Each charge-type list uses a 4-column grid. When the list is null or empty, the
            // whole section is hidden instead.
            if (stationDetailResult.ac != null && stationDetailResult.ac!!.isNotEmpty()) {
                val stationDetailAcAdapter = ChargeTypeAdapter(stationDetailResult.ac!!)
                requireView().findViewById<RecyclerView>(R.id.ac_recycle_view).layoutManager = GridLayoutManager(requireContext(), 4)
                requireView().findViewById<RecyclerView>(R.id.ac_recycle_view).adapter = stationDetailAcAdapter
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.ac_charge_type_layout).visibility = View.GONE
            }

            if (stationDetailResult.dc != null && stationDetailResult.dc!!.isNotEmpty()) {
                val stationDetailDcAdapter = ChargeTypeAdapter(stationDetailResult.dc!!)
                requireView().findViewById<RecyclerView>(R.id.dc_recycle_view).layoutManager = GridLayoutManager(requireContext(), 4)
                requireView().findViewById<RecyclerView>(R.id.dc_recycle_view).adapter = stationDetailDcAdapter
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.dc_charge_type_layout).visibility = View.GONE
            }

            // Reservation needs all four conditions: not full, open, remote support, and a bottom
            // sheet state of "none". For example, an open, non-full, remote-capable station opened
            // without the BOTTOM_SHEET_STATE extra has state "" and still gets a disabled button.
            if (stationDetailResult.isFull || !stationDetailResult.isOpen || !stationDetailResult.supportRemote || bottomSheetState != "none") {
                requireView().findViewById<Button>(R.id.reserve_button).isEnabled = false
                requireView().findViewById<Button>(R.id.reserve_button).setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                requireView().findViewById<ImageView>(R.id.booking_icon).setImageResource(R.drawable.card_icn_reservations_disabled)
            } else {
                requireView().findViewById<Button>(R.id.reserve_button).isEnabled = true
                requireView().findViewById<Button>(R.id.reserve_button).setTextColor(ContextCompat.getColor(requireContext(), R.color.reservation_text_button))
                requireView().findViewById<ImageView>(R.id.booking_icon).setImageResource(R.drawable.card_icn_reservations_normal)
            }

            if(stationDetailResult.id != null){
                // isfavorite is read with !! whenever id is present, so the result must carry it
                // in that case.
                isFavorite = stationDetailResult.isfavorite!!
            }

            if(mPreference.userToken.isEmpty()){
                requireView().findViewById<ImageButton>(R.id.favorite_button).visibility = View.GONE
            }else{
                requireView().findViewById<ImageButton>(R.id.favorite_button).visibility = View.VISIBLE
            }

            // The adapter receives the image list even when it is null or empty. The indicator is
            // shown and bound to the pager only when at least one image exists.
            requireView().findViewById<ViewPager?>(R.id.station_image_pager).adapter =
                    StationImageAdapter(stationDetailResult.image)

            if (stationDetailResult.image != null && stationDetailResult.image!!.isNotEmpty()) {
                requireView().findViewById<CircleIndicator?>(R.id.indicator).visibility = View.VISIBLE

                requireView().findViewById<CircleIndicator>(R.id.indicator).setViewPager(requireView().findViewById(R.id.station_image_pager))
            }

            // Null facilities hide the list. Otherwise null entries are dropped and the rest are
            // shown in two columns, so an empty list leaves the view visible but empty.
            if(stationDetailResult.facilities == null){
                requireView().findViewById<RecyclerView>(R.id.facilities_recycle).visibility = View.GONE
            } else {
                val stationDetailFacilityAdapter = FacilityAdapter(stationDetailResult.facilities.filterNotNull())
                requireView().findViewById<RecyclerView>(R.id.facilities_recycle).layoutManager = GridLayoutManager(requireContext(), 2)
                requireView().findViewById<RecyclerView>(R.id.facilities_recycle).adapter = stationDetailFacilityAdapter
            }

            requireView().findViewById<Button>(R.id.direction_button).setOnClickListener {
                directionOutSiteApp(stationDetailResult, stationDetailResult.latitude, stationDetailResult.longitude)
            }

            // Only id, logo, name, address and coordinates come from the result, and the other
            // fields are fixed defaults. latitude and longitude are read with !!, so both must be
            // present.
            station = Station(stationDetailResult.id.toString(),stationDetailResult.logo.toString(),stationDetailResult.name.toString()
                ,0.0,"","",stationDetailResult.address.toString(),""
                ,stationDetailResult.latitude!!,stationDetailResult.longitude!!,false,false,false, listOf())

            //Call Payment Channel
            presenterListener.callPaymentChannel()

            // The fee text sends a different presenter request from the reserve button, although
            // both pass the same station id.
            requireView().findViewById<TextView>(R.id.fee_text).setOnClickListener {
                presenterListener
                    .requestStationInfoFromDetail(stationDetailResult.id.toString())
            }

            // The guard blocks repeat taps until it is reset. Signed-in users get the progress
            // dialog and the station-info request, while others get the sign-in prompt.
            requireView().findViewById<Button>(R.id.reserve_button).setOnClickListener {
                if(!isFilterClick){
                    isFilterClick = true
                    if(mPreference.userToken.isNotEmpty()){
                        showProgressDialog()
                        //Call stationInfo
                        presenterListener.requestStationInfo(stationDetailResult.id.toString())
                    }else{
                        showAlertLogin()
                    }
                }
            }

            requireView().findViewById<ImageButton>(R.id.favorite_button).setOnClickListener {
                // Nothing happens without an id. Otherwise the icon is updated locally first and
                // then the new value goes to the presenter, and setFavorite also logs an analytics
                // event.
                if(stationDetailResult.id != null){
                    //เพิ่มหรือลบสถานีโปรดจาก Service
                    isFavorite = !isFavorite
                    setFavorite(isFavorite)
                    presenterListener.getUpdateFavorite(stationDetailResult.id,isFavorite)
                }
            }
        }
    }

    /**
     * Offers three routing choices and matches the picked item by comparing label text. The first
     * two labels are checked explicitly and any other item falls to the Google Maps branch. The
     * Route event under Station_Detail is logged once when the list opens, whatever is picked.
     */
    private fun directionOutSiteApp(stationDetail: StationDetailResult?, latitude: Double?, longitude: Double?){

        val arrayOfApps = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        arrayOfApps.add(getString(R.string.detail_alert_list_mea_ev))
        arrayOfApps.add(getString(R.string.detail_alert_list_nostra))
        arrayOfApps.add(getString(R.string.detail_alert_list_google))

        val builder = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
        builder.setAdapter(arrayOfApps) { _, which ->

            if(arrayOfApps.getItem(which)== getString(R.string.detail_alert_list_mea_ev)){
                // The in-app route receives 0.0 for any missing coordinate.
                startActivity(RoutePlanningActivity.getIntent(requireContext(),stationDetail?.id,stationDetail?.name,latitude?:0.0,longitude?:0.0))
            }else if(arrayOfApps.getItem(which)== getString(R.string.detail_alert_list_nostra)){
                val strUri = "https://map.nostramap.com/NostraMap/?dir/@0,0/@${latitude},${longitude}/routetype=car+toll/th"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))

                // The external routes start, and log their Route event, only when an installed app
                // resolves the intent. Otherwise the tap does nothing.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {

                    startActivity(intent)

                    val bundle = Bundle()
                    bundle.putString("Action", getString(R.string.NOSTRA_map))
                    fireBaseAnalytic?.logEvent("Route", bundle)
                }

            }else{
                val strUri = "http://maps.google.com/maps?saddr=&daddr=${latitude},${longitude}&directionsmode=driving"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
                // Restricting the intent to the Google Maps package makes the resolve check below
                // fail when that app is missing.
                intent.setPackage("com.google.android.apps.maps")

                if (intent.resolveActivity(requireActivity().packageManager) != null) {

                    startActivity(intent)

                    val bundle = Bundle()
                    bundle.putString("Action", getString(R.string.Google_map))
                    fireBaseAnalytic?.logEvent("Route", bundle)
                }
            }
        }
        builder.setTitle(getString(R.string.title_alert_list))

        // The cancel handler is empty. Because the dialog is not cancelable, this button or a list
        // pick is the only way to close it.
        builder.setPositiveButton(getString(R.string.cancel)) { _, _ ->

        }
        builder.setCancelable(false)
        builder.show()

        val bundle = Bundle()
        bundle.putString("Action", getString(R.string.Route))
        fireBaseAnalytic?.logEvent("Station_Detail", bundle)
    }

    /**
     * Opens SignInActivity without finishing this screen. Cancelling clears isFilterClick so
     * reserve can be tapped again.
     */
    override fun showAlertLogin() {
        val dialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.sign_in_alert)
            .setPositiveButton(R.string.sign_in_button) { _, _ ->
                val intent = Intent(requireContext(), SignInActivity::class.java)
                requireActivity().startActivity(intent)
            }
            .setNegativeButton(R.string.cancel_sign_in) { _, _ ->
                isFilterClick = false

            }
            .setCancelable(false)
            .create()
        dialog.show()
    }

    override fun setPresenter(presenter: StationDetailContact.Presenter) {
        presenterListener = presenter
    }

    /**
     * Reports isAdded. The view methods use requireView and requireContext, which throw when the
     * fragment is not attached.
     */
    override fun isAttach(): Boolean {
        return isAdded
    }

    /**
     * The dialog is created once, and ProgressDialog.show already displays it. Later calls show
     * the same instance again, and hideProgressDialog only dismisses it, so it stays available for
     * reuse.
     */
    override fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(requireContext(), getString(R.string.please_wait), "", true, false)
            progressDialog!!.show()
        } else {
            progressDialog!!.show()
        }
    }

    override fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun setFilterClick(isFilterClick: Boolean) {
        this.isFilterClick = isFilterClick
    }

    /**
     * Whichever of this method and showNoFeeDialog runs first creates the shared dialog with its
     * own message. The setMessage below is what keeps the other method's text from showing.
     */
    override fun showFailDialog() {
        if (this.mFailDialog == null) {
            this.mFailDialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.cancel_reservation_fail_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
        }

        this.mFailDialog!!.setMessage(resources.getString(R.string.cancel_reservation_fail_alert_message))
        this.mFailDialog!!.show()

        // getButton is read after show(), once the dialog has built its buttons. The cast expects
        // LinearLayout params, and the button is then centred.
        val button = this.mFailDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
        val positiveButtonLL = button.layoutParams as LinearLayout.LayoutParams
        positiveButtonLL.gravity = Gravity.CENTER
        button.layoutParams = positiveButtonLL

    }

    override fun showNoFeeDialog() {
        if (this.mFailDialog == null) {
            this.mFailDialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.no_fee_type))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
        }

        // Same shared dialog as showFailDialog, so this message must be set on every call.
        this.mFailDialog!!.setMessage(resources.getString(R.string.no_fee_type))
        this.mFailDialog!!.show()

        val button = this.mFailDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
        val positiveButtonLL = button.layoutParams as LinearLayout.LayoutParams
        positiveButtonLL.gravity = Gravity.CENTER
        button.layoutParams = positiveButtonLL
    }

    /**
     * Removes the stored token and profile keys from preferences.
     */
    override fun setTokenExpire() {
        mPreference.deleteKey("tokenservice")
        mPreference.deleteKey("userprofile")
    }


    /**
     * Sends the charge info, station snapshot and payment channels to BookActivity. Request code
     * 10007 is matched in onActivityResult, and a Reserve event is logged.
     */
    override fun goToReserve(result: InfoCharge) {
        val intent = Intent(requireContext(), BookActivity::class.java)
        intent.putExtra("chargeinfo",result)
        intent.putExtra("Station",station)
        intent.putExtra("paidChn",payType)
        startActivityForResult(intent, 10007)

        val bundle = Bundle()
        bundle.putString("Action",getString(R.string.Reserve))
        fireBaseAnalytic?.logEvent("Station_Detail", bundle)

    }
    override fun getChannel(pay : payTypeResponse) {
        // Stores a new payTypeResponse built from the received status, result and message.
        payType = payTypeResponse(pay.status,pay.result,pay.message)
    }

    override fun goToPricePayment(result : InfoCharge) {
        // An empty fee list opens nothing and only removes the fee image's click listener.
        // Otherwise PricePaymentActivity opens in lookup mode under request code 10027.
        if(result.fee.isEmpty()){
            requireView().findViewById<ImageView>(R.id.fee_image).setOnClickListener(null)

        }else{
            val intent = Intent(requireContext(), PricePaymentActivity::class.java)
            intent.putParcelableArrayListExtra("listpayment", result.fee as ArrayList<Fee>)
            intent.putExtra("Station",station)
            intent.putExtra("Activity","lookup")
            startActivityForResult(intent, 10027)
        }
    }

    /**
     * The two request codes are checked independently. For 10007 with RESULT_OK and a reserveinfo
     * extra, that extra and requestbill (possibly null) are passed back as the host's result and
     * the host finishes. Without reserveinfo, the screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10007) {
                val reservationInfo = data?.getParcelableExtra<StationCharger>("reserveinfo")
                val reservationStatus = data?.getParcelableExtra<ReservationStateResult>("requestbill")

                if (reservationInfo != null) {
                    val intent = Intent()
                    intent.putExtra("reserveinfo", reservationInfo)
                    intent.putExtra("requestbill", reservationStatus)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
        if(requestCode == 10027) {
            if (resultCode == Activity.RESULT_OK) {
                // pricepayment must be present, because its id is read with !! and cast to String.
                val pricePayment = data?.getParcelableExtra<Fee>("pricepayment")
                // Defaults to 0 when the extra is absent and is stored as the price button's tag.
                val position_default = data?.getIntExtra("position_default",0)
                requireView().findViewById<TextView>(R.id.price_bath_payment).text = pricePayment?.price.toString()
                price = pricePayment?.price.toString()
                feeId = pricePayment!!.id as String
                requireView().findViewById<TextView>(R.id.price_minute_payment).text = pricePayment.duration.toString()
                requireView().findViewById<ConstraintLayout>(R.id.btn_booking_payment_price).tag = position_default
            }
        }
    }
    /**
     * Only swaps the background drawable. Every call logs a Favorite event, including calls made
     * by the presenter.
     */
    override fun setFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            requireView().findViewById<ImageButton>(R.id.favorite_button).background = ContextCompat.getDrawable(requireContext(), R.drawable.station_detail_icn_fav_selected)
        } else {
            requireView().findViewById<ImageButton>(R.id.favorite_button).background = ContextCompat.getDrawable(requireContext(), R.drawable.station_detail_icn_fav_normal)
        }

        val bundle = Bundle()
        bundle.putString("Action", getString(R.string.Favorite))
        fireBaseAnalytic?.logEvent("Station_Detail", bundle)
    }

    /**
     * Informational only; OK closes the dialog and the screen stays open.
     */
    override fun showConnectorISFullBookingDialog() {
        val dialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.alert_reserve_full)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false)
            .create()
        dialog.show()
    }

    /**
     * OK finishes the host, so a failed station-info load leaves the screen.
     */
    override fun showAlertFailStationInfo() {

        val dialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.mistake)
            .setPositiveButton(R.string.ok) { _, _ ->
                requireActivity().finish()
            }
            .setCancelable(false)
            .create()
        dialog.show()
    }

    /**
     * Like showAlertFailStationInfo, OK finishes the host activity.
     */
    override fun alertNotFoundData() {
        val dialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.search_not_found)
            .setPositiveButton(R.string.ok) { _, _ -> requireActivity().finish() }
            .setCancelable(false)
            .create()
        dialog.show()
    }

    /**
     * Opens the maintenance screen with the error text, then finishes the host. activity?.finish
     * does nothing when the fragment is detached.
     */
    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE",textError)
        startActivity(intent)
        activity?.finish()
    }

}
