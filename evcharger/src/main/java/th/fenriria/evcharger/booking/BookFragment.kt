/*
 * Runs a charger reservation screen. It reads the charge info, station and payment channels from
 * its arguments, lets the user pick AC or DC charging, a connector type, a fee and a payment
 * channel, and then hands the reservation to a BookContract presenter. Child screens are started
 * with startActivityForResult, and their answers come back through onActivityResult under request
 * codes 10001 (connector type), 10027 (fee), 10028 (payment channel), 10029/10031 (card
 * reservation) and 10032 (bank QR payment). The fields mode, price, feeId and connectorType, and
 * two view tags, hold the current selection between these callbacks; the submit listener reads
 * them only when it is clicked. A successful reservation is saved as a StationCharger in
 * preferences, returned to the host activity as its result, and logged as an analytics event
 * before the activity finishes.
 */
package th.fenriria.evcharger.booking

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.util.Calendar
import java.util.Date

import th.fenriria.evcharger.R
import th.fenriria.evcharger.booking.charger.StationBookActivity
import th.fenriria.evcharger.booking.pricepayment.PricePaymentActivity
import th.fenriria.evcharger.booking.typepayment.TypePaymentActivity
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.Fee
import th.fenriria.evcharger.model.InfoCharge
import th.fenriria.evcharger.model.QRBody
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.ReserveChargeResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.TypeCharge
import th.fenriria.evcharger.model.remote.book.RemoteBook
import th.fenriria.evcharger.model.remote.paymentInfo.QR_Result
import th.fenriria.evcharger.model.remote.paymentInfo.RemotePaymentInfo
import th.fenriria.evcharger.model.remote.response.ReserveChargeResponse
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.model.remote.response.paymentChannel
import th.fenriria.evcharger.payment.bank.BankPaymentActivity
import th.fenriria.evcharger.payment.select.SelectionCreditActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * Serves as the presenter's view. The presenter is created in onActivityCreated with this
 * fragment, the preference manager and the two remote sources, and it calls back through the
 * overridden BookContract.View methods further down.
 */
class BookFragment : Fragment(), BookContract.View {
    /**
     * Holds "ac" or "dc", set only by setACButton and setDCButtom. It stays null while neither
     * list has entries, and while it is null selectConfirm sends nothing.
     */
    internal var mode: String? = null
    internal var mStation: Station? = null
    internal var infoCharge: InfoCharge? = null
    internal var presenter : BookContract.Presenter?=null
    internal var payType: payTypeResponse?=null
    /**
     * Read only when the card selection screen is started. There a null list becomes an empty card
     * id and an empty ArrayList.
     */
    private var defaultCreditCard: List<CreditCard>? = null
    private var listCreditCard: List<CreditCard>? = null
    private var typeValue: TypeCharge?=null
    /**
     * Assigned from the chosen connector's id in the 10001 result before the submit listener that
     * reads it is installed. Reading it earlier would throw, so that order must be kept.
     */
    lateinit var connectorType : String;
    private var reserveState: ReservationStateResult?= null
    /**
     * Created on the first showProgressDialog call and reused afterwards, so at most one progress
     * dialog exists per fragment.
     */
    private var progressDialog: ProgressDialog? = null
    private var mFirebaseAnalytic : FirebaseAnalytics?=null
    /**
     * Text stored with the saved StationCharger. It starts as "free" and is then replaced in
     * onActivityCreated by the free-fee string or the first fee's price, and later by the fee
     * picked in the 10027 result.
     */
    private var price: String= "free"
    /**
     * Id of the currently selected fee. It is passed to the card selection screen under "price
     * id".
     */
    private var feeId: String?=null
    internal var mPreference : MeaPreferenceManager?=null
    /**
     * Last passcode typed in the confirmation dialog; it is sent to presenter.validatePasscode.
     */
    private var passcode=""


    /**
     * The keys "chargeinfo", "Station" and "paidChn" must match the ones onActivityCreated reads
     * back. A null payType is stored as is, and then no channel name is shown.
     */
    companion object {
        fun newInstance (infoCharge : InfoCharge,station: Station,payType: payTypeResponse?)=
                BookFragment().apply {
                    val bundle = Bundle().apply {
                        putParcelable("chargeinfo",infoCharge)
                        putParcelable("Station",station)
                        putParcelable("paidChn",payType)
                    }
                    arguments = bundle
                }
    }


    /**
     * Only inflates the layout. All wiring waits until onActivityCreated, where requireView
     * returns this inflated view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_book, container, false)
    }

    /**
     * Builds the preference manager and presenter, reads the arguments, and configures every
     * control. The AC/DC buttons come first, then the fee area, the payment channel, the header
     * texts, and the launchers for the fee and channel pickers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFirebaseAnalytic = FirebaseAnalytics.getInstance(requireContext())
        mPreference = MeaPreferenceManager.newInstance(requireActivity())
        // mPreference must be assigned first: the cast to MeaPreferenceManager throws if it is
        // still null.
        presenter = BookPresenter(this,mPreference as MeaPreferenceManager, RemoteBook(), RemotePaymentInfo())
        infoCharge = arguments?.getParcelable<InfoCharge>("chargeinfo")
        mStation = arguments?.getParcelable<Station>("Station")
        payType = arguments?.getParcelable<payTypeResponse>("paidChn")

        infoCharge?.let {
            // A connector button is enabled only when its list of charge types is non-empty, and
            // its drawable follows: normal when enabled, disabled otherwise.
            requireView().findViewById<ImageView>(R.id.img_reserve_ac).isEnabled = !it.ac.isEmpty()
            if (requireView().findViewById<ImageView>(R.id.img_reserve_ac).isEnabled){
                requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_ac_charge_normal))
            }else{
                requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_ac_charge_disabled))
            }

            // The listener re-reads infoCharge when tapped, so it uses the same list that was
            // checked above.
            requireView().findViewById<ImageView>(R.id.img_reserve_ac).setOnClickListener{setACButton(infoCharge!!.ac)}
            requireView().findViewById<ImageView>(R.id.img_reserve_dc).isEnabled = !it.dc.isEmpty()
            if (requireView().findViewById<ImageView>(R.id.img_reserve_dc).isEnabled){
                requireView().findViewById<ImageView>(R.id.img_reserve_dc).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_dc_charge_normal))
            }else{
                requireView().findViewById<ImageView>(R.id.img_reserve_dc).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_dc_charge_disabled))
            }
            requireView().findViewById<ImageView>(R.id.img_reserve_dc).setOnClickListener{setDCButtom(infoCharge!!.dc)}

            // Preselects a connector. AC wins whenever its list is non-empty, whether or not DC
            // also has entries; DC is chosen only when AC is empty. For example, ac = [] and dc =
            // [one type] selects DC. If both are empty, nothing is selected and mode stays null.
            if (!it.ac.isEmpty() && !it.dc.isEmpty()){
                setACButton(infoCharge!!.ac)
                requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_ac_charge_selected))
            }else if (!it.ac.isEmpty()){
                setACButton(infoCharge!!.ac)
                requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_ac_charge_selected))
            }else if (!it.dc.isEmpty()){
                setDCButtom(infoCharge!!.dc)
                requireView().findViewById<ImageView>(R.id.img_reserve_dc).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_dc_charge_selected))
            }
        }

        // An empty fee list shows the free layout. Otherwise the first fee becomes the default:
        // its price and duration fill the two text views, price and feeId take its values, and the
        // price button's tag 0 records that position. For example, a first fee with price 50 and
        // duration 30 shows 50 and 30 and sets price to "50".
        infoCharge?.fee?.let {
            if (it.isEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.layout_fee_not_free).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.free).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.free).text = "free"
                requireView().findViewById<Button>(R.id.btn_submit_reserve).text = getString(R.string.reserve_button)
                price = getString(R.string.fee_free)
            }else {
                requireView().findViewById<ConstraintLayout>(R.id.layout_fee_not_free).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.free).visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.layout_fee_not_free).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.free).text = getString(R.string.fee_not_free)
                requireView().findViewById<Button>(R.id.btn_submit_reserve).text = getString(R.string.reserve_button)
                price = getString(R.string.fee_not_free)
                requireView().findViewById<Button>(R.id.btn_type_cherge).isEnabled = true
                // The fee at index 0 is the default, matching the tag of 0 set below.
                requireView().findViewById<TextView>(R.id.price_bath_payment).text = it[0].price.toString()
                price = it[0].price.toString()
                feeId = it[0].id
                requireView().findViewById<TextView>(R.id.price_minute_payment).text = it[0].duration.toString()
                requireView().findViewById<ConstraintLayout>(R.id.btn_booking_payment_price).tag = 0
            }
        }

        // Shows the first channel's name and stores position 0 in the tag. This name decides at
        // submit time whether the QR flow or the card flow runs, and the tag is the default
        // position sent to TypePaymentActivity.
        payType?.let {refra->
            val payType = refra.result
            requireView().findViewById<TextView>(R.id.booking_card_number).text = payType!![0].channelName
            requireView().findViewById<TextView>(R.id.booking_card_number).tag = 0
        }

        // The submit button starts enabled but grey. It has no click listener until a connector
        // type is chosen in the 10001 result, which turns it orange and installs the handler.
        requireView().findViewById<Button>(R.id.btn_submit_reserve).isEnabled = true
        requireView().findViewById<Button>(R.id.btn_submit_reserve).setBackgroundColor(ContextCompat.getColor(requireActivity(),android.R.color.darker_gray))
        requireView().findViewById<TextView>(R.id.tv_reserve_station_name).text = mStation?.name
        // Converts the timeout from seconds to minutes with integer division, so 900 gives 15 and
        // 90 gives 1.
        val minute : Int? = mPreference?.appConfig?.reservetimeout?.div(60)
        requireView().findViewById<TextView>(R.id.tv_reserve_detail).text = String.format(getString(R.string.detail_charge),minute.toString())

        // Opens the fee picker with the fee list and the current selection index from the tag; its
        // answer arrives under 10027. The cast requires infoCharge.fee to be an ArrayList at
        // runtime.
        requireView().findViewById<ConstraintLayout>(R.id.btn_booking_payment_price).apply {
            setOnClickListener {
                val intent= Intent(requireContext(),PricePaymentActivity::class.java).apply {
                    putParcelableArrayListExtra("listpayment", infoCharge?.fee as ArrayList<out Parcelable>)
                    putExtra("position_default", requireView().findViewById<ConstraintLayout>(R.id.btn_booking_payment_price).tag as Int)
                    putExtra("Activity","pricepayment")
                }
                this@BookFragment.startActivityForResult(intent,10027)
            }
        }

        // Opens the payment channel picker with the channel list and the position stored in the
        // card number view's tag; its answer arrives under 10028.
        requireView().findViewById<ConstraintLayout>(R.id.btn_booking_payment_type).apply {
            setOnClickListener {
                    val intent = Intent(requireContext(),TypePaymentActivity::class.java).apply {
                        val result = payType?.let {result->
                            result?.result
                        }
                        putParcelableArrayListExtra("typepayment",result as ArrayList<out Parcelable>)
                        putExtra("default_position",requireView().findViewById<TextView>(R.id.booking_card_number).tag as Int)
                    }
                    this@BookFragment.startActivityForResult(intent,10028)

            }
        }

    }

    /**
     * Marks DC as selected and makes its button unclickable so a repeat tap does nothing. It
     * resets the AC drawable according to whether AC is enabled, passes the DC list to
     * presenter.showTypeCharge, and then makes AC clickable again so the user can switch back.
     */
    private fun setDCButtom(item: List<TypeCharge>){
            requireView().findViewById<ImageView>(R.id.img_reserve_dc).setImageDrawable(ContextCompat.getDrawable(context as Context,R.drawable.btn_dc_charge_selected))
            requireView().findViewById<ImageView>(R.id.img_reserve_dc).isClickable =false
            mode = "dc"
            if( requireView().findViewById<ImageView>(R.id.img_reserve_ac).isEnabled){
                requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_ac_charge_normal))
            }else{
                requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_ac_charge_disabled))
            }
        presenter?.showTypeCharge(item)
        requireView().findViewById<ImageView>(R.id.img_reserve_ac).isClickable =true
    }

    /**
     * Mirror of setDCButtom for AC: it selects AC, locks its button, resets the DC drawable by its
     * enabled state, sends the AC list to the presenter and unlocks DC.
     */
    private fun setACButton(item: List<TypeCharge>){
        requireView().findViewById<ImageView>(R.id.img_reserve_ac).setImageDrawable(ContextCompat.getDrawable(context as Context,R.drawable.btn_ac_charge_selected))
        requireView().findViewById<ImageView>(R.id.img_reserve_ac).isClickable =false
        mode = "ac"
        if(requireView().findViewById<ImageView>(R.id.img_reserve_dc).isEnabled){
            requireView().findViewById<ImageView>(R.id.img_reserve_dc).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_dc_charge_normal))
        }else{
            requireView().findViewById<ImageView>(R.id.img_reserve_dc).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_dc_charge_disabled))
        }
        presenter?.showTypeCharge(item)
        requireView().findViewById<ImageView>(R.id.img_reserve_dc).isClickable =true
    }

    /**
     * Starts the reservation only when both a station and a mode are known; if either is null the
     * call is silently dropped. The free, non-exclusive submit path calls it right after showing
     * the progress dialog.
     */
    override fun selectConfirm(typeValue: TypeCharge) {
        mStation?.let {mStation->
            mode?.let { mode->
                presenter?.callServiceReserveCharge(typeValue, mStation, mode)
            }
        }
    }

    /**
     * Enables the connector type button and replaces its listener each time it is called, so the
     * picker always receives the latest list. The picker's answer comes back under 10001. The cast
     * requires the list to be an ArrayList at runtime.
     */
    override fun selectTypeCharge(items: List<TypeCharge>) {
        requireView().findViewById<Button>(R.id.btn_type_cherge).isEnabled = true
        requireView().findViewById<Button>(R.id.btn_type_cherge).setOnClickListener{
                val intent = Intent(activity,StationBookActivity::class.java)
            startActivityForResult(intent.putParcelableArrayListExtra("TYPE_CHARGE_S", items as ArrayList<out Parcelable>),10001)
            }

    }

    /**
     * Dispatches each child screen's answer by request code. The 10001, 10029/10031 and 10032
     * branches do not check resultCode; they act only when the expected extra is present in data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            //select Charge Button
            10001 -> {
                // A missing extra or null data leaves typeValue null, and then nothing below runs,
                // so the previous selection and submit listener stay in place.
                typeValue = data?.getParcelableExtra<TypeCharge>("TYPE_CHARGE")
                typeValue?.let {type->
                    presenter?.setTypeCharge(type)
                    requireView().findViewById<Button>(R.id.btn_type_cherge).text = typeValue?.name
                    // The id is kept as text; for example, id 3 becomes "3". It is sent to both
                    // the QR body and the card screen.
                    connectorType = typeValue?.id.toString()
                        requireView().findViewById<Button>(R.id.btn_submit_reserve).isEnabled = true
                        requireView().findViewById<Button>(R.id.btn_submit_reserve).setBackgroundColor(ContextCompat.getColor(requireActivity(),android.R.color.holo_orange_dark))
                        // The submit handler is chosen now from the fee list. With no fees,
                        // exclusive charge info goes to presenter.confirmReserve with no QR body,
                        // and any other goes straight to selectConfirm. With fees, the selected
                        // payment channel decides the path.
                        infoCharge?.fee?.let {
                            if (it.isEmpty()){
                                requireView().findViewById<Button>(R.id.btn_submit_reserve).setOnClickListener{
                                    infoCharge?.let {
                                        if(it.isexclusive){
                                            presenter?.confirmReserve(type,null,mStation as Station, mode as String)
                                        }else {
                                            showProgressDialog()
                                            selectConfirm(type)
                                        }
                                    }

                                }
                            }else{
                                requireView().findViewById<Button>(R.id.btn_submit_reserve).setOnClickListener{
                                    // The first channel is taken only as a check that at least one
                                    // channel exists; with an empty or null list the click does
                                    // nothing.
                                    payType?.result?.listIterator()?.takeIf { it.hasNext() }?.next()?.let {

                                     // Compares the displayed channel name at click time, so a
                                     // change made through the 10028 result takes effect on the
                                     // next click.
                                     when (requireView().findViewById<TextView>(R.id.booking_card_number).text) {
                                    "Thai QR" -> {
                                                // Finds the channel whose name matches the displayed
                                                // text so that its channelId goes into the QR body.
                                                // Every matching channel triggers its own request.
                                                for (card in payType?.result!!){
                                                    if(card.channelName == requireView().findViewById<TextView>(R.id.booking_card_number).text){
                                                        // The user field comes from the first
                                                        // comma-separated piece of userProfile (the id), then the
                                                        // text after its first colon, then the part inside
                                                        // the first pair of quotes. For example, "k":"v"
                                                        // yields v.
                                                        val qrBody = QRBody(mPreference!!.language,requireView().findViewById<TextView>(R.id.price_minute_payment).text.toString(),
                                                            mStation?.id.toString(),mode.toString(),mPreference?.userProfile!!.split(",")[0].split(":")[1].split("\"")[1],connectorType,
                                                            card.channelId,requireView().findViewById<TextView>(R.id.price_bath_payment).text.toString())
                                                        // Exclusive charge info goes through
                                                        // presenter.confirmReserve with the QR body.
                                                        // Otherwise a progress dialog is shown and the
                                                        // presenter is asked for the QR result for this body
                                                        // and type.
                                                        infoCharge?.let {
                                                            if(it.isexclusive){
                                                                presenter?.confirmReserve(type,qrBody,mStation as Station, mode as String)
                                                            }else{
                                                                showProgressDialog()
                                                                presenter?.getQRResult(qrBody,type)
                                                            }
                                                        }
                                                    }
                                                }

                                        }
                                        else -> {
                                            // Any other channel pays by card; the result comes back under 10031.
                                            startActivityForResult(Intent(requireContext(), SelectionCreditActivity::class.java).apply {
                                                // The card screen receives everything it needs to
                                                // reserve on its own: connector, mode, default card,
                                                // fee id, card list, duration, price and station.
                                                putExtra("connector_typeid_key", connectorType)
                                                putExtra("mode_key", mode)
                                                putExtra("default_credit_card", defaultCreditCard?.firstOrNull()?.cardid ?: "")
                                                putExtra("price id", feeId)
                                                putParcelableArrayListExtra("select_credit_card", ArrayList(listCreditCard ?: emptyList()))
                                                putExtra("timepayment", requireView().findViewById<TextView>(R.id.price_minute_payment).text.toString())
                                                putExtra("pricepayment", requireView().findViewById<TextView>(R.id.price_bath_payment).text.toString())
                                                putExtra("station_id", mStation)
                                            }, 10031)
                                        }
                                    }
                                    }

                                }
                            }
                        }
                }

            }

            //price payment Activity
            10027 -> {
                // Accepts only RESULT_OK. It updates the shown price and duration, the price and
                // feeId fields, and the tag, so the picker reopens on the same position. It
                // expects the returned Fee and its id to be non-null.
                if(resultCode == Activity.RESULT_OK){
                    val pricePayment = data?.getParcelableExtra<Fee>("pricepayment")
                    val position = data?.getIntExtra("position_default",0)
                    requireView().findViewById<TextView>(R.id.price_bath_payment).text = pricePayment?.price.toString()
                    price = pricePayment?.price.toString()
                    feeId = pricePayment?.id as String
                    requireView().findViewById<TextView>(R.id.price_minute_payment).text = pricePayment!!.duration.toString()
                    requireView().findViewById<ConstraintLayout>(R.id.btn_booking_payment_price).tag = position
                }
            }

            //payment type Activity
            10028 -> {
                // Accepts only RESULT_OK. The new channel name and position are stored in the text
                // view and its tag, where the submit handler and the next picker launch read them.
                if(resultCode == Activity.RESULT_OK){
                    val cardPayment = data?.getParcelableExtra<paymentChannel>("typepayment")
                    val position = data?.getIntExtra("position_default",0)
                    requireView().findViewById<TextView>(R.id.booking_card_number).tag = position
                    requireView().findViewById<TextView>(R.id.booking_card_number).text = cardPayment?.channelName.toString()
                }
            }


            //reservation info result
            10029,10031 -> {
                // Wraps the returned reservation in a "success" response and reuses
                // savePreference's success branch with an empty mode. A missing extra does
                // nothing.
                val reservationInfo = data?.getParcelableExtra<ReserveChargeResult>("reserveinfo")
                reservationInfo?.let {
                    savePreference(null, mStation as Station, "", ReserveChargeResponse("success", it))}
            }

            //Bank QR payment
            10032 -> {
                // Runs only when the bank screen returns TYPE_CHARGE. In that case requestbill,
                // mStation and mode must all be non-null for prefPaid to be reached.
                val stateReserve = data?.getParcelableExtra<ReservationStateResult>("requestbill")
                val typeCharge = data?.getParcelableExtra<TypeCharge>("TYPE_CHARGE")

                typeCharge?.let {t->
                    prefPaid(t,mStation!!,mode!!,stateReserve!!)
                }

             }
        }

    }

    /**
     * Passes the QR result, station, displayed price and minutes, and the charge type to the bank
     * payment screen. Its answer, including the charge type, comes back under 10032.
     */
    override fun gotoBankPayment(qrResult: QR_Result, typeCharge: TypeCharge) {
        val intentBank = Intent(context, BankPaymentActivity::class.java).apply {
            putExtra("qrcode", qrResult)
            putExtra("station_id", mStation)
            putExtra("price", requireView().findViewById<TextView>(R.id.price_bath_payment).text)
            putExtra("minute", requireView().findViewById<TextView>(R.id.price_minute_payment).text)
            putExtra("TYPE_CHARGE",typeCharge)

        }
        startActivityForResult(intentBank,10032)
    }

     /**
      * Builds a StationCharger from the station, the current time, the price field and the charger
      * name and reserve id in the state result, saves it, and returns it to the host activity
      * along with the state result and charge type. A missing latitude or longitude is stored as
      * 0.0.
      */
     override fun prefPaid(typeValue: TypeCharge?, mStation: Station, mode: String, reservationStateResult: ReservationStateResult) {
         val latitude = mStation.latitude ?: 0.0
         val longitude = mStation.longitude ?: 0.0
         val userDateTime: Date = Calendar.getInstance().getTime()
         val paymoneyInfo = StationCharger(mStation.logo, null, null, null,mStation.name
             ,userDateTime,price,null,null,reservationStateResult.data?.chargerName,reservationStateResult.data?.reserveId.toString(),
             try {
                 // When appConfig or reservetimeout is null, or is not an Int, the cast throws and
                 // the catch stores 0 instead.
                 mPreference?.appConfig?.reservetimeout as Int
             } catch (e: Exception) { 0 },"",null,"",null,latitude as Double,longitude as Double
         )

         mPreference?.saveStationCharger(paymoneyInfo)

         val userIntent = Intent().apply {
             putExtra("reserveinfo",paymoneyInfo)
             putExtra("requestbill",reservationStateResult)
             putExtra("TYPE_CHARGE",typeValue)
         }
         // The result must be set before finish so the host activity receives it.
         requireActivity().setResult(Activity.RESULT_OK,userIntent)
         activity?.finish()


         // finish only schedules the activity's end, so the success event below is still logged.
         val bundle = Bundle()
         bundle.putString("Action",getString(R.string.Success))
         mFirebaseAnalytic?.logEvent("Event_Reservation",bundle)

    }

    /**
     * Acts on the reservation response status. The request summary and the response JSON are built
     * first so that every failure branch can log them to Crashlytics. A null response has a null
     * status and falls into the else branch.
     */
    override fun savePreference(typeValue: TypeCharge?, mStation: Station, mode: String, response: ReserveChargeResponse?) {
        val error = "station id = " + mStation.id + ", station name = " + mStation.name + ", typeValue = " + typeValue?.name + " , " + "mode = " + mode
        val json = Gson().toJson(response)
        when(response?.status) {
            "success" -> {
                // Same record as prefPaid, except that the reserve id comes straight from the
                // response and the result intent carries only "reserveinfo".
                val latitude = mStation.latitude ?: 0.0
                val longitude = mStation.longitude ?: 0.0
                val userDateTime: Date = Calendar.getInstance().getTime()
                val paymoneyInfo = StationCharger(mStation.logo,null,null,null,mStation.name,
                    userDateTime,price, null, null, response!!.result.chargername,
                    response!!.result.reserveid,try {
                        mPreference?.appConfig?.reservetimeout as Int
                    } catch (e: Exception) {
                        0
                    },"",null,"",null, latitude as Double, longitude as Double
                )
                mPreference?.saveStationCharger(paymoneyInfo)

                val userIntent = Intent().apply {
                    putExtra("reserveinfo",paymoneyInfo)
                }

                requireActivity().setResult(Activity.RESULT_OK,userIntent)
                activity?.finish()

                val bundle = Bundle()
                bundle.putString("Action",getString(R.string.Success))
                mFirebaseAnalytic?.logEvent("Event_Reservation",bundle)
            }
            "fail" -> {
                val bundle = Bundle()
                bundle.putString("Action",getString(R.string.Failed))
                mFirebaseAnalytic?.logEvent("Event_Reservation",bundle)
                FirebaseCrashlytics.getInstance().log("ReserveCharger , status = " + response?.status + " , " + "Error Json = " + json + ", " + "request = " + error + "")
                setDialogFail()
            }
            "full" -> {
                AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                        .setMessage(R.string.alert_reserve_full)
                        .setNegativeButton(R.string.ok, null)
                        .create()
                        .show()

                val bundle = Bundle()
                bundle.putString("Action",getString(R.string.Failed))
                mFirebaseAnalytic?.logEvent("Event_Reservation",bundle)
                FirebaseCrashlytics.getInstance().log("ReserveCharger , status = " + response?.status + " , " + "Error Json = " + json + ", " + "request = " + error + "")
            }
            else -> {
                FirebaseCrashlytics.getInstance().log("ReserveCharger , status = " + response?.status + " , " + "Error Json = " + json + ", " + "request = " + error + "")
                setDialogFail()
            }
        }
    }

    /**
     * Shows the generic error message with a single OK button that only closes the dialog.
     */
    override fun setDialogFail() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(R.string.mistake)
                .setNegativeButton(R.string.ok, null)
                .create()
                .show()
    }

    /**
     * Shown when the presenter rejects the passcode; its OK button only closes the dialog.
     */
    override fun setDialogPasscodeInvalid() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.reservation_alert_passcode_error)
            .setNegativeButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Asks for a passcode before an exclusive reservation. OK forwards the text, the optional QR
     * body, the type, the station and the mode to presenter.validatePasscode, and Cancel only
     * closes the dialog.
     */
    override fun setDialogConfirm(typeCharge: TypeCharge,qrBody: QRBody?, mStation: Station, mode: String) {
        var dialogPassCode = AlertDialog.Builder(requireActivity())

        dialogPassCode.setTitle(R.string.reservation_alert_passcode)

        val input = EditText(requireActivity())

        input.inputType = InputType.TYPE_CLASS_TEXT

        dialogPassCode.setView(input)

        dialogPassCode.setPositiveButton(R.string.ok) { _, _ ->
            passcode = input.text.toString()
            // Exactly one validatePasscode call runs: the let block when qrBody is non-null, and
            // the elvis branch with null when it is null.
            qrBody?.let {
                presenter?.validatePasscode(passcode,it,typeCharge,mStation,mode)
            }
            qrBody?:presenter?.validatePasscode(passcode,null,typeCharge,mStation,mode)
        }

        dialogPassCode.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel()}

        var ad = dialogPassCode.create()

        ad.show()

        // The dialog's buttons exist only once it is shown, so the OK button can be disabled only
        // after show; it starts disabled because the field starts empty.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false

        val okButton = ad.getButton(AlertDialog.BUTTON_POSITIVE)

            // Every edit re-checks the field, so OK becomes enabled at the first character and
            // disabled again when the field is cleared.
            input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                handleText()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                handleText()
            }

            // The OK button is only enabled while a passcode has been typed
            fun handleText(){
                if(input.text.toString().length == 0){
                    okButton.isEnabled = false
                }else{
                    okButton.isEnabled = true
                }
            }
        })



    }

    /**
     * Dismisses only a dialog that is showing; the instance is kept for reuse.
     */
    override fun hideProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * ProgressDialog.show creates an indeterminate, non-cancelable dialog and shows it at once.
     * Later calls reuse that same instance and show it again.
     */
    override fun showProgressDialog() {
        progressDialog ?: run {
            progressDialog = ProgressDialog.show(activity, resources.getString(R.string.please_wait), "", true, false)
        }
        progressDialog?.show()
    }

    /**
     * SINGLE_TOP reuses a maintenance screen already at the top of the stack, and the host
     * activity is finished so the user cannot return to booking.
     */
    override fun goToMaintain(textError: String) {
        val intentMaintain = Intent(requireContext(), MaintainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE", textError)
        }
        startActivity(intentMaintain)
        activity?.finish()
    }

    /**
     * Keeps a copy of the state result's data and state. The argument must be non-null.
     */
    override fun stateSetup(reservationStateResult: ReservationStateResult?) {
        reserveState = ReservationStateResult(reservationStateResult!!.data, reservationStateResult!!.state)
    }

    /**
     * Removes the "tokenservice" and "userprofile" entries from preferences.
     */
    override fun clearLogin() {
        mPreference?.deleteKey("tokenservice")
        mPreference?.deleteKey("userprofile")
    }


}
