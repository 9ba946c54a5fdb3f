/*
 * Drives the map screen by reading filters, layers and the saved charger from preferences, calling
 * the backend through Retrofit or the injected repos, and turning each answer into calls on the
 * view. Customer state decides the bottom sheet: charging, waiting and reserved answers update the
 * shared mStationCharger and pick a sheet state, and requestChargerInfo then getHistoryChargeInfo
 * carry a finished charge to its summary. Looking up a station chains requestStationInfo into
 * callPaymentChannel before the view opens reservation. The selection lists filled by
 * loadFilterSettings feed both the nearby request bodies and the layer definition expression;
 * created and requestDefinitionExpression refill them. start must run before anything reads
 * mStationCharger, as it is lateinit.
 */
package th.fenriria.evcharger.map

import com.esri.arcgisruntime.geometry.Multipoint
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.TypeCastException

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.CancelReservationBody
import th.fenriria.evcharger.model.DorleTixBody
import th.fenriria.evcharger.model.FilterDefinition
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.model.remote.cancel.CancelRepo
import th.fenriria.evcharger.model.remote.nearby.StationNearbyRepo
import th.fenriria.evcharger.model.remote.response.ChargeHistoryInfoResponse
import th.fenriria.evcharger.model.remote.response.ChargerInfoResponse
import th.fenriria.evcharger.model.remote.response.CustomerStateResponse
import th.fenriria.evcharger.model.remote.response.IsConsentResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.RetrofitConsent
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

/**
 * Registers itself with the view on construction; network callbacks report back through view, and
 * results that outlive a call are kept in mStationCharger and mPreferences.
 */
class MapPresenter(
        private val view: MapContract.ViewListener,
        private val mPreferences: MeaPreferenceContact,
        private val cancelRepo: CancelRepo,
        private val remoteStationNearby: StationNearbyRepo

) : MapContract.PresenterListener {


    /**
     * Search location set by setSearchLocation and read back by getLat and getLon; both stay 0.0
     * until the first call, and no request here reads them.
     */
    private var lat = 0.0
    private var lon = 0.0
    // Counts the nearby lists asked for; an answer, a list or a later page, is shown only while no newer list was asked for.
    private var nearbyRequests = 0
    /**
     * Shared charger record: start loads it from preferences, customer-state and charger-info
     * answers overwrite its fields, and the cancel and charger-info calls read reserveid and
     * transactionId from it. Reading it before start throws UninitializedPropertyAccessException.
     */
    private lateinit var mStationCharger: StationCharger

    /**
     * Ids of checked filter items grouped by type and rebuilt by loadFilterSettings;
     * layersSelectList holds the layer ids of checked station items and goes to the view with the
     * definition expression.
     */
    private val stationSelectList = ArrayList<String>()
    private val layersSelectList = ArrayList<String>()
    private val chargerSelectList = ArrayList<String>()
    private val otherSelectList = ArrayList<String>()
    /**
     * Set by setSearchSelected; calling getSearchSelected before any set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchResultItem: SearchResultItem

    init {
        view.setPresenter(this)
    }


    /**
     * Filters load before any layer is added. Only the first layer of each type is used, and a
     * missing type or a null url adds nothing.
     */
    override fun created() {
        loadFilterSettings()
        val layers = mPreferences.layer

        layers.find { it.type == "Tile" }?.url?.let {
            view.addBasemapLayer(it)
        }
        layers.find { it.type == "Dynamic" }?.url?.let {
            view.addDynamicLayer(it)
        }
    }

    override fun start() {
        // Drops any stored reserve info and reloads the charger record, so each start begins from
        // what preferences hold at that moment.
        mPreferences.deleteKey("reserveinfo")
        mStationCharger = mPreferences.stationCharger
    }

    override fun getLat(): Double {
        return lat
    }

    override fun getLon(): Double {
        return lon
    }

    override fun setSearchLocation(latitude: Double, longitude: Double) {
        lat = latitude
        lon = longitude
    }

    override val stationCharger: StationCharger get() {
        return mStationCharger
    }

    override fun getCustomerState() {
        // A fresh client per call carries the current token and language; requestChargerInfo,
        // getHistoryChargeInfo and requestStationInfo build theirs the same way.
        val okHttpClient = BaseOkHttpClient(token = mPreferences.userToken, lang = mPreferences.language).okHttpClient

        BaseRetrofit(okHttpClient).getAPIService().getCustomerState()
                .enqueue(object : Callback<CustomerStateResponse> {
                    override fun onFailure(call: Call<CustomerStateResponse>?, t: Throwable?) {
                        t.toString()
                    }

                    override fun onResponse(call: Call<CustomerStateResponse>, response: Response<CustomerStateResponse>) {
                        // Only 200, 503 and 401 are handled; any other code leaves the view
                        // unchanged.
                        when (response.code()) {

                            200 -> {
                                // A 200 whose status is not "success" also changes nothing, not
                                // even the state display.
                                if (response.body()?.status == "success") {
                                    val data = response.body()?.result?.data
                                    when (response.body()?.result?.state?.apply {  }) {
                                        "charging" -> {
                                            mStationCharger.stationLogo = data?.stationLogo
                                            mStationCharger.stationName = data?.stationName
                                            /**
                                             *
                                             * add stop time
                                             * */
                                            val date: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(data?.startTime)
                                            // The start time is parsed with a fixed pattern in an
                                            // English locale; a null or non-matching startTime
                                            // makes parse throw out of this callback. The computed
                                            // stop time goes to preferences, not to
                                            // mStationCharger.
                                            val calendar: Calendar = GregorianCalendar.getInstance()
                                            calendar.time = date
                                            // stop time is 120 seconds after the start time
                                            calendar.add(Calendar.SECOND, 120)

                                            mPreferences.stopTime = calendar.time
                                            /**
                                             * set charge value
                                             * */
                                            mStationCharger.kwh = "${data?.kwh}"
                                            // kwh and amp are stored as text, so a missing value
                                            // becomes the string "null".
                                            mStationCharger.amp = "${data?.amp}"
                                            mStationCharger.transactionId = data?.transactionId

                                            view.setBottomSheetState("charging")

                                        }
                                        "waiting" -> {

                                            mStationCharger.stationName = data?.stationName
                                            mStationCharger.expensive = data?.price
                                            // A null remainingSecond throws TypeCastException
                                            // here, and latitude and longitude use !!, so a
                                            // waiting answer lacking them aborts the callback
                                            // before the view is updated.
                                            mStationCharger.remainingSecond = data?.remainingSecond
                                                    ?: throw TypeCastException("null cannot be cast to non-null type kotlin.Int")
                                            mStationCharger.chargername = data.chargerName
                                            mStationCharger.checkInTimeString = "${data.checkInTime}"
                                            mStationCharger.reserveid = "${data.reserveId}"
                                            mStationCharger.stationLogo = data.stationLogo
                                            mStationCharger.latitude = data.latitude!!

                                            mStationCharger.longitude = data.longitude!!

                                            // Waiting saves the record before handing the result
                                            // to the view; the reserved branches below do the same
                                            // two steps in the other order.
                                            mPreferences.saveStationCharger(mStationCharger)
                                            view.setReserveState(response.body()!!.result)

                                            view.setBottomSheetState("waiting")


                                        }
                                        "reserved" -> {

                                            // The fee text picks the paid or free variant. Paid
                                            // matches "chargeable" or "fee" in any case, or the
                                            // Thai paid literal, and stores price. The free branch
                                            // stores the fee text itself as expensive. A fee that
                                            // matches neither updates nothing and leaves the sheet
                                            // as it was.
                                            if (data?.fee?.toLowerCase() == "chargeable" || data?.fee?.toLowerCase() == "fee" || data?.fee == "มีค่าบริการ") {

                                                mStationCharger.stationName = data?.stationName
                                                mStationCharger.expensive = data?.price
                                                mStationCharger.remainingSecond = data?.remainingSecond
                                                        ?: throw TypeCastException("null cannot be cast to non-null type kotlin.Int")
                                                mStationCharger.chargername = data.chargerName
                                                mStationCharger.checkInTimeString = "${data.checkInTime}"
                                                mStationCharger.reserveid = "${data.reserveId}"
                                                mStationCharger.stationLogo = data.stationLogo
                                                mStationCharger.latitude = data.latitude!!

                                                mStationCharger.longitude = data.longitude!!

                                                view.setReserveState(response.body()!!.result)
                                                mPreferences.saveStationCharger(mStationCharger)

                                                // Passes the state string through, which in this
                                                // branch is always "reserved".
                                                view.setBottomSheetState("${response.body()?.result?.state}")

                                            }
                                            if (data?.fee?.toLowerCase() == "free" || data?.fee == "ฟรี") {

                                                mStationCharger.stationName = data?.stationName
                                                mStationCharger.expensive = data?.fee
                                                mStationCharger.remainingSecond = data?.remainingSecond
                                                        ?: throw TypeCastException("null cannot be cast to non-null type kotlin.Int")
                                                mStationCharger.chargername = data.chargerName
                                                mStationCharger.checkInTimeString = "${data.checkInTime}"
                                                mStationCharger.reserveid = "${data.reserveId}"
                                                mStationCharger.stationLogo = data.stationLogo
                                                mStationCharger.latitude = data.latitude!!

                                                mStationCharger.longitude = data.longitude!!

                                                view.setReserveState(response.body()!!.result)
                                                mPreferences.saveStationCharger(mStationCharger)

                                                view.setBottomSheetState("${response.body()?.result?.state}")


                                            }

                                        }
                                        "cancel" -> {
                                            // Cancel only updates reserveid, and a null one
                                            // throws; the bottom sheet state is left as it is.
                                            mStationCharger.reserveid = data?.reserveId
                                                    ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
                                        }
                                        "reject" -> {
                                            view.alertCustomerStateReject()
                                            view.setBottomSheetState("none")
                                        }
                                        else -> {
                                            // Any unknown or null state resets the sheet to
                                            // "none".
                                            response.body()?.result?.state
                                            view.setBottomSheetState("none")
                                        }
                                    }

                                    // Runs after every branch of a success answer; a null state
                                    // reaches the view as the text "null" while the sheet was set
                                    // to "none".
                                    view.setStateDisplay("${response.body()?.result?.state}", mStationCharger)
                                }

                            }
                            503 -> {
                                try {
                                    // A null error body makes Gson return null and the status read
                                    // throw. That, like any parse error, is swallowed, so a 503
                                    // without the maintenance status shows nothing.
                                    val response503 = Gson().fromJson(response.errorBody()?.string(), MaintainResponse::class.java)
                                    if (response503.status == "servicemaintainance") {
                                        view.goToMaintain(response503.message)
                                    }
                                } catch (exception: Exception) {
                                }

                            }
                            401 -> {

                                view.setTokenExpire()

                            }
                        }
                    }

                })
    }

    /**
     * Stops the three repeating timers before resetting the sheet, then has the view fetch nearby
     * stations again.
     */
    override fun requestSignOut() {
        view.stopChargeInterval()
        view.stopReserveInterval()
        view.stopIntervalStopChargeButton()
        view.setDefaultBottomSheetLayout()
        view.setBottomSheetState("none")
        view.requestNearBy()

    }

    override fun loadFilterSettings() {
        // All four lists are cleared first, so repeated calls replace rather than append. Only
        // checked items count: type 10001 goes to the station list, with its layerId when present
        // going to the layer list; 10002 goes to chargers and 10003 to other. Items of any other
        // type are ignored.
        stationSelectList.clear()
        chargerSelectList.clear()
        otherSelectList.clear()
        layersSelectList.clear()
        val filterList = mPreferences.getFilter(mPreferences.language)
        for (item in filterList) {
            if (item.isCheck && item.type == 10001) {
                stationSelectList.add(item.id)


                item.layerId?.let {
                    layersSelectList.add(it)
                }
            }
            if (item.isCheck && item.type == 10002) {
                chargerSelectList.add(item.id)
            }
            if (item.isCheck && item.type == 10003) {
                otherSelectList.add(item.id)
            }

        }


    }

    override fun requestDefinitionExpression() {

        // Reloads filters first so the expression matches what preferences hold now, not the lists
        // from the last load.
        loadFilterSettings()
        val definitionExpression = generateDefinitionExpression(chargerSelectList, otherSelectList)
        view.setDefinitionExpression(definitionExpression, layersSelectList)
    }

    override fun requestStationNearBy(latitude: Double, longitude: Double) {


        // Uses the lists as last loaded, without reloading, and asks for the first page, items 1
        // to 10, with the saved distance setting.
        val filter = FilterDefinition(stationSelectList, chargerSelectList, otherSelectList)
        val body = DorleTixBody(filter, latitude, longitude, mPreferences.settingDistance, 1, 10)
        loadStation(body)
    }


    override fun requestFilterMenu() {
        view.showFilter()
    }

    override fun setSearchSelected(searchResultItem: SearchResultItem) {
        this.searchResultItem = searchResultItem

    }

    override fun getSearchSelected(): SearchResultItem {
        return searchResultItem
    }

    override fun loadStation(dorleTixBody: DorleTixBody) {
        // Each call takes a new number, and the list handler below compares against this snapshot.
        val request = ++nearbyRequests
        // The repo receives body, token and language through setStation; getStation then takes
        // three handlers: the list, an error status text and a raw error body.
        remoteStationNearby.setStation(dorleTixBody, mPreferences.userToken, mPreferences.language)
        remoteStationNearby.getStation({
            if (request != nearbyRequests) return@getStation

            view.setHideRefreshNearBy()

            // A null or empty list shows the sheet with the empty message even when the view is
            // detached; a non-empty list is shown only while the view is attached.
            if (it.isNullOrEmpty()) {
                view.showButtonSheet()
                view.setDisplayStationEmpty()

            } else if (view.isAttach()) {
                view.displayNearByStation(it)
                // The first station fills the collapsed sheet content.
                view.setStationCollapseContentDisplay(it.first())
                if (view.isPanToMultiPoint()) {
                    val pointlist = ArrayList<Point>()
                    for (item in it) {
                        // ArcGIS Point takes x then y, so longitude comes first. A station with a
                        // null coordinate is placed at 0.0 on that axis and still widens the
                        // multipoint the map pans to.
                        pointlist.add(Point(item.longitude ?: 0.0, item.latitude
                                ?: 0.0))
                    }
                    val multiPoint = Multipoint(pointlist, SpatialReferences.getWgs84())
                    view.panToStationPoint(multiPoint)
                }

            }
        }, {

            view.setHideRefreshNearBy()

            // Only "token_expired" is singled out; every other status falls back to the empty-list
            // display.
            when (it) {
                "token_expired" -> {
                    view.setTokenExpire()


                }
                else -> {
                    view.showButtonSheet()
                    view.setDisplayStationEmpty()
                }
            }


        }, {

            view.setHideRefreshNearBy()


            // Only a body whose status is "servicemaintainance" changes the view. Other bodies, a
            // null body or unparsable JSON only hide the refresh indicator.
            if (it != null) {
                try {
                    val response = Gson().fromJson(it, MaintainResponse::class.java)
                    if (response.status == "servicemaintainance") {
                        view.goToMaintain(response.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }


        })
    }

    override fun loadStationMore(latitude: Double, longitude: Double, page: Int) {
        // Pages are ten items wide. Page 1 gives startnum 11 and endnum 21, so the body asks for
        // items 11 to 20; page 0 would repeat 1 to 10, the range loadStation already fetched.
        val startnum = page * 10 + 1
        val endnum = 10 + startnum
        val filter = FilterDefinition(stationSelectList, chargerSelectList, otherSelectList)
        val body = DorleTixBody(filter, latitude, longitude, mPreferences.settingDistance, startnum, endnum - 1)
        remoteStationNearby.setStation(body, mPreferences.userToken, mPreferences.language)
        // Reads the counter without incrementing it, so paging never invalidates the list it
        // extends, while a newer loadStation makes this page be dropped.
        val request = nearbyRequests
        remoteStationNearby.getStation({ resultlist ->
            if (request == nearbyRequests && view.isAttach() && resultlist != null && resultlist.isNotEmpty()) {
                view.displayNearByStationMore(resultlist)
            }


        }, {

        }, {
        })
    }

    override fun requestCurrentLocation() {
        if (view.isLocationEnabled()) {
            view.showCurrentLocation()
        } else {
            view.showCannotGetLocationDialog()
        }
    }

    override fun checkToken(station: Station) {
        // A non-empty saved token is the only check before the station info request; an empty one
        // asks the user to log in instead.
        if (mPreferences.userToken.isNotEmpty()) {
            requestStationInfo(station)

        } else {
            view.showAlertLogin()
        }
    }

    override fun requestSignIn() {
        view.gotoSignIn()
    }

    override fun requestChargerInfo() {


        val okHttpClient = BaseOkHttpClient(token = mPreferences.userToken, lang = mPreferences.language).okHttpClient

        // transactionId is read with !!, so calling this before a charging state has filled it
        // throws before any request is made.
        BaseRetrofit(okHttpClient).getAPIService().getChargeInfo(mStationCharger.transactionId!!).enqueue(object : Callback<ChargerInfoResponse> {
            override fun onFailure(call: Call<ChargerInfoResponse>?, t: Throwable?) {
                view.showFailCancelDialog()

            }

            override fun onResponse(call: Call<ChargerInfoResponse>, response: Response<ChargerInfoResponse>) {
                when (response.code()) {
                    200 -> {
                        if (response.body()?.status == "success") {
                            val chargerInfoResult = response.body()?.chargerInfoResult
                            mStationCharger.kwh = "${chargerInfoResult?.kwh}"
                            mStationCharger.amp = "${chargerInfoResult?.amp}"
                            // connectorLogo becomes "" when missing and is trimmed. The station
                            // logo is replaced only by a non-empty value, so otherwise the one set
                            // from the customer state stays.
                            mStationCharger.connectorLogo = (chargerInfoResult?.connecterLogo ?: "").trim()
                            mStationCharger.stationName = chargerInfoResult?.stationName
                            if (chargerInfoResult?.logo != null && chargerInfoResult.logo.isNotEmpty()) {
                                mStationCharger.stationLogo = chargerInfoResult.logo
                            }

                            // A complete session splits on energy delivered: kwh of exactly 0.0
                            // gives the no-start alert and resets the sheet, and any other value
                            // fetches the history for a summary. An incomplete session, or a null
                            // result, only refreshes the charging display. Example: complete with
                            // kwh 3.5 calls getHistoryChargeInfo.
                            if (chargerInfoResult != null && chargerInfoResult.complete && chargerInfoResult.kwh == 0.0) {
                                view.showAlertNoStartCharge()
                                view.setDefaultBottomSheetLayout()
                                view.hideButtonSheet()
                                view.setStateDisplay("none", mStationCharger)

                            } else if (chargerInfoResult != null && chargerInfoResult.complete && chargerInfoResult.kwh != 0.0) {

                                view.hideButtonSheet()
                                view.setBottomSheetState("none")
                                view.setStateDisplay("none", mStationCharger)
                                if (mStationCharger.transactionId != null) {
                                    getHistoryChargeInfo(mStationCharger.transactionId!!)
                                }
                                view.setDefaultBottomSheetLayout()

                            } else {
                                view.setChargerDisplay(mStationCharger)
                            }
                        } else {
                            view.showEmptyChargeDisplay()
                        }
                    }
                    401 -> {
                        view.setTokenExpire()

                    }
                    // Unlike getCustomerState, a 503 here always shows something: the maintenance
                    // screen, or the fail dialog for any other or unreadable body.
                    503 -> {
                        try {
                            val response503 = Gson().fromJson(response.errorBody()?.string(), MaintainResponse::class.java)
                            if (response503.status == "servicemaintainance") {
                                view.goToMaintain(response503.message)
                            } else {
                                view.showFailCancelDialog()
                            }
                        } catch (exception: Exception) {
                            view.showFailCancelDialog()

                        }
                    }

                    else -> {
                        view.showEmptyChargeDisplay()
                    }
                }

            }

        })
    }

    override fun checkConsent(uid: String, token: String) {
        // The consent service gets a plain client rather than BaseOkHttpClient, so no token is
        // attached here; token is only forwarded to the view.
        val client: OkHttpClient = OkHttpClient()
        RetrofitConsent(client).getAPIService().checkConsent(uid).enqueue(object : Callback<IsConsentResponse> {
            override fun onResponse(call: Call<IsConsentResponse>?, response: Response<IsConsentResponse>?) {
                if (response != null) {
                    if (response.isSuccessful) {
                        val result = response.body()?.result
                        // Only an explicit false opens consent. True, a missing result or an
                        // unsuccessful response leaves the user where they are.
                        if (result?.consent == false) {
                            view.goToConsent(token)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<IsConsentResponse>?, t: Throwable) {
                view.showAlertFailStationInfo()
            }

        })
    }


    override fun getHistoryChargeInfo(transactionId: String) {
        val okHttpClient = BaseOkHttpClient(token = mPreferences.userToken, lang = mPreferences.language).okHttpClient
        BaseRetrofit(okHttpClient).getAPIService().getHistoryChargeInfo(transactionId).enqueue(object : Callback<ChargeHistoryInfoResponse> {
            // Failure resets more than a response does, because it also sets the sheet and state
            // display to "none".
            override fun onFailure(call: Call<ChargeHistoryInfoResponse>?, t: Throwable?) {
                view.showAlertFailStationInfo()
                view.setDefaultBottomSheetLayout()
                view.hideButtonSheet()
                view.setBottomSheetState("none")
                view.setStateDisplay("none", mStationCharger)
            }

            override fun onResponse(call: Call<ChargeHistoryInfoResponse>?, response: Response<ChargeHistoryInfoResponse>?) {

                // A 401 marks the token expired but processing continues; with no body the status
                // check below is skipped, yet the sheet is still reset.
                val result = response?.body()
                if (response != null) {
                    if (response.code() == 401) {
                        view.setTokenExpire()
                    }
                }

                // A success without historyCharge shows the fail alert instead of the summary. A
                // non-success status shows nothing but still resets the layout.
                if (result?.status == "success") {
                    if (result.historyCharge != null) {

                        view.gotoChargeSummary(result.historyCharge)

                    } else {
                        view.showAlertFailStationInfo()
                    }
                }
                // These two calls run after every response, so the sheet is reset whether or not
                // the summary opens.
                view.setDefaultBottomSheetLayout()
                view.hideButtonSheet()

            }

        })
    }


    override fun requestGotoStopCharge() {
        view.goTOStopCharge()

    }

    override fun requestCancelReservation(reserveCancelStatus: String) {

        // Uses the reserveid last stored in the shared record.
        val body = CancelReservationBody(mStationCharger.reserveid, reserveCancelStatus)
        // The JSON text is used only in the Crashlytics logs below.
        val bodyString = Gson().toJson(body)
        cancelRepo.setParameter(body, mPreferences.userToken, mPreferences.language)
        cancelRepo.getReserveCharge({

            view.hideProgressDialog()
            view.setStateDisplay("none", mStationCharger)

        }, {
            view.hideProgressDialog()

            view.setStateDisplay("none", mStationCharger)
            FirebaseCrashlytics.getInstance().log("requestCancelReservation , status = $it" + ", request = $bodyString")

            // Statuses other than these three only hide the progress dialog and reset the state
            // display.
            when (it) {
                "token_expired" -> {
                    view.setTokenExpire()

                }
                "incomplete" -> view.alertIncomplete()
                "Undefine Error" -> {
                    view.showFailCancelDialog()

                }
            }


        }, {
            view.hideProgressDialog()
            // A null error body and a non-maintenance body both end in the fail dialog; a parse
            // failure is also recorded to Crashlytics before the dialog is shown.
            if (it != null) {
                try {
                    val response = Gson().fromJson(it, MaintainResponse::class.java)

                    if (response.status == "servicemaintainance") {
                        view.goToMaintain(response.message)
                    } else {
                        FirebaseCrashlytics.getInstance().log("requestCancelReservation , status = ${response.status}" + ", error = $it" + ", request = $bodyString")
                        view.showFailCancelDialog()
                    }


                } catch (exception: Exception) {
                    exception.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    view.showFailCancelDialog()
                }

            } else {

                view.showFailCancelDialog()
            }
            // Runs on every path of this handler, the maintenance path included.
            view.setStateDisplay("none", mStationCharger)
        })
    }


    override fun requestStationInfo(station: Station) {

        // The progress dialog shown here is hidden on both failure and response, before any other
        // view call.
        view.showProgressDialog()
        val okHttpClient = BaseOkHttpClient(token = mPreferences.userToken, lang = mPreferences.language).okHttpClient
        // A station without an id is requested with an empty id rather than skipped.
        BaseRetrofit(okHttpClient).getAPIService().getStationInfo(station.id
                ?: "").enqueue(object : Callback<StationInfo> {
            override fun onFailure(call: Call<StationInfo>?, t: Throwable?) {


                view.hideProgressDialog()
                view.showAlertFailStationInfo()
                view.setDefaultReserveButton()


            }

            override fun onResponse(call: Call<StationInfo>?, response: Response<StationInfo>?) {

                view.hideProgressDialog()
                view.setDefaultReserveButton()
                // A 401 sets token expiry but does not return; if the response also has no body,
                // the fail alert shows as well.
                if (response != null) {
                    if (response.code() == 401) {
                        view.setTokenExpire()

                    }
                }

                val stationInfo = response?.body()

                if (stationInfo != null) {
                    // Station info alone does not open reservation; payment channels are fetched
                    // first, and both go to goToReserve together.
                    callPaymentChannel(stationInfo)

                } else {
                    view.showAlertFailStationInfo()
                }
            }
        })
    }

    override fun callPaymentChannel(stationInfo: StationInfo) {
        // Payment channels are fetched with a bare client that carries neither the user token nor
        // the language.
        val client: OkHttpClient = OkHttpClient.Builder().build()
        BaseRetrofit(client).getAPIService().getPaymentChannel().enqueue(object : Callback<payTypeResponse> {
            override fun onResponse(call: Call<payTypeResponse>, response: Response<payTypeResponse>) {
                val payList = response.body()
                // Only a 200 proceeds, and its body is taken with !!, so an empty 200 throws; any
                // other code shows nothing.
                if (response.code() == 200) {
                    view.goToReserve(stationInfo, payList!!)
                }
            }

            override fun onFailure(call: Call<payTypeResponse>, t: Throwable) {
                view.showAlertFailStationInfo()
            }

        })
    }

    /**
     * This method and the few after it only forward to the view.
     */
    override fun hidePresenterQRCodeButton() {
        view.hideViewQRCodeButton()
    }

    override fun showPresenterQRCodeButton() {
        view.showViewQRCodeButton()
    }

    override fun isShowFragment(isShow: Boolean) {

        view.setIsShowFragment(isShow)
    }

    override fun getStatusBottomSheet(): Boolean {
        return view.checkStatusExpandBottomSheet()
    }

    override fun stop() {

    }

    /**
     * Builds the layer filter from the selected charger and extra-feature ids. It reads the
     * station list from the field, not from a parameter; the opening "( " is added whether or not
     * stations are selected. Example: stations selected, chargers ["A","B"], no extras gives "(
     * mode like '%A%' or  mode like '%B%')   and (addition like '%%') ".
     * No charger selected opens the group as "( mode like '%%'" whatever the stations, as no
     * extras give "(addition like '%%'".
     */
    override fun generateDefinitionExpression(chargerTypeSelectList: List<String>, otherSelectList: List<String>): String {


        // Each group opens with "( ". An empty charger list puts a match-all term inside, so the
        // group is never empty, since LIKE '%%' matches any non-null value.
        var definitionExpressionCharger = if (chargerTypeSelectList.isEmpty()) "( mode like '%%'" else "( "
        if (chargerTypeSelectList.isNotEmpty()) {
            if (stationSelectList.isNotEmpty()) {
                definitionExpressionCharger = "( "
            }

            // Terms are joined with " or ": with two or more ids, every term but the last ends in
            // " or ", and a single id gets a trailing space instead. Example: chargers ["A"] give
            // "(  mode like '%A%' ) " once the closing ") " is added.
            for (i in chargerTypeSelectList.indices) {
                definitionExpressionCharger +=
                        if (chargerTypeSelectList.size > 1) {
                            if (i < chargerTypeSelectList.size - 1) {
                                " mode like '%" + chargerTypeSelectList[i] + "%' or "

                            } else {
                                " mode like '%" + chargerTypeSelectList[i] + "%'"

                            }
                        } else {
                            " mode like '%" + chargerTypeSelectList[i] + "%' "
                        }


            }

        }
        definitionExpressionCharger += ") "


        var definitionExpressionExtras = ""
        // Extras are joined to the charger part with " and "; when some are selected, the opening
        // " (" comes from the first term instead.
        definitionExpressionExtras = if (otherSelectList.isNotEmpty()) {
            " and "
        } else {
            " and (addition like '%%'"

        }
        // Example: extras ["X","Y","Z"] give " and  (addition like '%X%' or  addition like '%Y%'
        // or  addition like '%Z%' ) " after the closing bracket.
        for (i in otherSelectList.indices) {
            definitionExpressionExtras +=
                    if (otherSelectList.size > 1) {
                        if (i < otherSelectList.size - 1) {
                            (if (i == 0) " (" else " ") + "addition like '%" + otherSelectList[i] + "%' or "
                        } else {
                            " addition like '%" + otherSelectList[i] + "%' "
                        }
                    } else {
                        " (addition like '%" + otherSelectList[i] + "%' "
                    }

        }


        definitionExpressionExtras += ") "


        // Joins the two parts with one space, so the result is the charger group AND the extras
        // group.
        val definitionExpression = String.format("%s %s", definitionExpressionCharger, definitionExpressionExtras)
        return definitionExpression

    }


}
