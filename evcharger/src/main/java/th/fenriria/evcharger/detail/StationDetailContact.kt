/*
 * Defines the contract between the station detail presenter and its view. The Presenter side lists
 * the requests for station detail, favorite changes, station info and payment channels. The View
 * side lists the display, dialog and navigation callbacks that the presenter calls with each
 * result. StationDetailPresenter implements Presenter, and the fragment passed to it implements
 * View.
 */
package th.fenriria.evcharger.detail

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.InfoCharge
import th.fenriria.evcharger.model.StationDetailResult
import th.fenriria.evcharger.model.remote.response.payTypeResponse

interface StationDetailContact {
    interface Presenter : BasePresenter {
        fun requestStationDetail(stationID: String)

        fun getUpdateFavorite(stationId: String, isFavorite: Boolean)

        fun requestStationInfo(stationId: String)

        fun callPaymentChannel()

        fun requestStationInfoFromDetail(stationID: String)
    }

    interface View : BaseView<Presenter> {
        fun setDisplayStationDetail(stationDetailResult: StationDetailResult?)

        /**
         * Called by the presenter whenever a remote call reports token_expired.
         */
        fun setTokenExpire()

        fun setFavorite(isFavorite: Boolean)

        fun setFilterClick(isFilterClick: Boolean)

        fun showAlertLogin()

        fun showAlertFailStationInfo()

        fun alertNotFoundData()

        fun showProgressDialog()

        fun hideProgressDialog()

        fun showConnectorISFullBookingDialog()

        /**
         * Reached from requestStationInfo; goToPricePayment gets the same InfoCharge type from
         * requestStationInfoFromDetail.
         */
        fun goToReserve(result: InfoCharge)

        fun goToMaintain(textError: String)

        fun showFailDialog()

        fun showNoFeeDialog()

        fun getChannel(pay: payTypeResponse)

        fun goToPricePayment(result: InfoCharge)
    }
}
