/*
 * Defines the two-way contract between the navigation drawer screen and its presenter. The view
 * asks the presenter for user details, cumulative figures, a history-item decision and a token
 * check, and the presenter answers through the view's display methods.
 */
package th.fenriria.evcharger.map.navigation

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.UserProfile
import th.fenriria.evcharger.model.remote.response.CustomerCumulativeResponse

interface NavigationContract {

    interface ViewListener : BaseView<PresenterListener> {
        fun setSignOut()

        fun showProfileImage(imageProfile: String)

        fun showUserDetail(firstName: String, lastName: String, email: String)

        fun showMenu()

        fun hideHistoryCharge()

        fun setCustomerCumulativeResult(response: CustomerCumulativeResponse)

        fun showAlertFail()

        fun setHaveNotProfile(): UserProfile
    }

    interface PresenterListener : BasePresenter {

        fun requestUserDetail()

        fun requestHideHistoryCharge()

        fun requestCustomerCumulative()

        /**
         * The answer arrives through the callback, not a return value, and the fragment requests
         * user details only when the callback reports true.
         */
        fun checkToken(check: MapActivity.CheckAfterToken)
    }
}
