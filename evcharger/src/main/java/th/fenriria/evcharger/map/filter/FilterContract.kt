/*
 * Defines the filter screen's view and presenter pair: the view displays a list of FilterType
 * entries, and the presenter takes the filters, saves them under a key and reports them to
 * Firebase Analytics under a key.
 */
package th.fenriria.evcharger.map.filter

import com.google.firebase.analytics.FirebaseAnalytics

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.FilterType

interface FilterContract {
    interface ViewListener : BaseView<PresenterListener> {
        fun displayStation(filterList: List<FilterType>)
    }

    interface PresenterListener : BasePresenter {
        fun setFilters(filterList: List<FilterType>?)

        fun saveFilters(filterList: List<FilterType>, key: String)

        fun sendAnalytic(analytics: FirebaseAnalytics, filterList: List<FilterType>, key: String)
    }
}
