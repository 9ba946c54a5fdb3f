/*
 * Contract of the charge summary screen: the view shows a HistoryCharge, returns to the map and
 * has a crash-log hook; the presenter saves a station rating.
 */
package th.fenriria.evcharger.map.chargesummary

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.StationRatingBody
import th.fenriria.evcharger.model.remote.HistoryCharge

interface ChargeSummaryContact {
    interface View : BaseView<Presenter> {
        fun setDisplaySummary(historyCharge: HistoryCharge)

        fun gotoMap()

        fun setCrashlytic()

    }

    interface Presenter : BasePresenter {
        fun saveStationRating(stationRatingBody: StationRatingBody)
    }
}
