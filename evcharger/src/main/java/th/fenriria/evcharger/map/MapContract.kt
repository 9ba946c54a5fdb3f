/*
 * Declares the two sides of the map screen's presenter–view pair. PresenterListener lists what the
 * view can ask for: nearby and paged stations, station and charger details, filter expressions,
 * reservation cancel, payment channel, consent, sign-in and sign-out. ViewListener lists the
 * display and navigation callbacks the presenter drives in return. MapActivity builds the
 * presenter with the map fragment cast to ViewListener, and calls checkConsent, the QR-button
 * methods, getStatusBottomSheet and the sign-in and sign-out methods directly.
 */
package th.fenriria.evcharger.map

import com.esri.arcgisruntime.geometry.Multipoint
import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.DorleTixBody
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.model.remote.response.payTypeResponse

interface MapContract {

    interface PresenterListener : BasePresenter {

        fun isShowFragment(isShow:Boolean)
        fun requestStationNearBy(latitude: Double, longitude: Double)

        fun showPresenterQRCodeButton()
        fun hidePresenterQRCodeButton()

        //get current location
        fun requestCurrentLocation()
        fun requestDefinitionExpression()

        fun getLat(): Double

        fun getLon(): Double

        /**
         * ViewListener's setStateDisplay, setReservationDisplay and setChargerDisplay each take a
         * StationCharger, the type this property exposes.
         */
        val stationCharger: StationCharger

        fun requestStationInfo(station: Station)
        fun requestChargerInfo()
        fun checkToken(station: Station)
        fun created()

        fun loadFilterSettings()
        fun requestFilterMenu()
        fun requestGotoStopCharge()
        fun getCustomerState()
        /**
         * MapActivity.showMenuButton keeps the menu button hidden whenever this returns true.
         */
        fun getStatusBottomSheet(): Boolean
        fun loadStation(dorleTixBody: DorleTixBody)
        /**
         * Nullable, so callers must handle the case where setSearchSelected has not supplied a
         * result.
         */
        fun getSearchSelected(): SearchResultItem?

        fun requestCancelReservation(reserveCancelStatus: String)

        /**
         * Takes the same coordinates as requestStationNearBy plus a page number.
         */
        fun loadStationMore(latitude: Double, longitude: Double, page: Int)

        fun setSearchLocation(latitude: Double, longitude: Double)

        fun setSearchSelected(searchResultItem: SearchResultItem)

        fun callPaymentChannel(stationInfo: StationInfo)
        fun getHistoryChargeInfo(transactionId: String)
        /**
         * MapActivity.onCreate calls this only when a token is stored, passing the uid parsed from
         * the stored profile.
         */
        fun checkConsent(uid: String,token: String)
        /**
         * MapActivity forwards the navigation menu's sign-in and sign-out clicks to these two
         * methods.
         */
        fun requestSignIn()
        fun requestSignOut()
        /**
         * The only request method here that returns a String. Its two selection lists are combined
         * into one expression, and the view receives an expression through
         * setDefinitionExpression, where it may be null.
         */
        fun generateDefinitionExpression(chargerTypeSelectList: List<String>, otherSelectList: List<String>): String
    }

    /**
     * BaseView is parameterised with PresenterListener, which ties this view side to the presenter
     * side above.
     */
    interface ViewListener : BaseView<PresenterListener> {

        fun setStationCollapseContentDisplay(station: Station)


        /**
         * The sheet state is a plain String; MapActivity.onResume compares the stored state with
         * "reserved" and "charging".
         */
        fun getBottomSheetState(): String

        //not find station info
        fun showAlertFailStationInfo()

        //display station
        fun displayNearByStation(stationList: List<Station>)
        fun displayNearByStationMore(stationList: List<Station>)
        fun setDisplayStationEmpty()

        fun alertNotFoundData()
        fun alertIncomplete()
        fun alertCustomerStateReject()

        //zoom to point
        fun panToStationPoint(multipoint: Multipoint)

        fun isPanToMultiPoint(): Boolean

        fun addBasemapLayer(url: String)
        fun addDynamicLayer(url: String)

        //cannot get location
        fun showCannotGetLocationDialog()

        fun gotoSearch()


        fun setTokenExpire()

        fun setDefaultBottomSheetLayout()
        fun setBottomSheetState(state: String)
        fun setBottomSheetExpand()
        fun showFilter()

        //loading display
        fun showProgressDialog()

        fun hideProgressDialog()

        //charge interface
        fun goTOStartCharge()
        fun goTOStopCharge()

        fun isLocationEnabled(): Boolean

        fun requestNearBy()

        fun showCurrentLocation()
        fun hideButtonSheet()
        fun showButtonSheet()
        fun setIsShowFragment(isShow:Boolean)
        fun setHideRefreshNearBy()

        /**
         * Receives the state string together with the StationCharger, so the view can choose its
         * display from both.
         */
        fun setStateDisplay(bottomSheetState: String, stationCharger: StationCharger)

        fun setReservationDisplay(stationCharger: StationCharger)

        fun setChargerDisplay(stationCharger: StationCharger)
        fun setReserveState(reservationStateResult: ReservationStateResult)
        fun setChargerInfoValue(kwh: String, amp: String)
        fun showEmptyChargeDisplay()
        fun setDefaultReserveButton()

        fun goToReserve(stationInfo: StationInfo, payTypeResponse: payTypeResponse)

        fun setDefinitionExpression(expression: String?, layersList: List<String>)

        fun gotoStationDetail(stationId: String, bottomSheetState: String)
        fun stopIntervalStopChargeButton()

        fun gotoChargeSummary(historyCharge: HistoryCharge)

        fun goToMaintain(textError: String)
        fun stopReserveInterval()
        fun showCancelReservationDialog()
        fun showCancelReservationTimeoutDialog()
        fun showFailCancelDialog()

        /**
         * These have the same show/hide pairing as showPresenterQRCodeButton and
         * hidePresenterQRCodeButton, which MapActivity.onResume chooses between.
         */
        fun hideViewQRCodeButton()
        fun showViewQRCodeButton()

        fun stopChargeInterval()
        fun showAlertNoStartCharge()
        fun goToConsent(token: String)
        fun checkStatusExpandBottomSheet():Boolean
        fun showAlertLogin()
        fun gotoSignIn()

    }


}
