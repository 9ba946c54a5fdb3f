package th.fenriria.evcharger.profile

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.CustomerProfileResult
import th.fenriria.evcharger.model.UserProfileBody

/**
 * Contract between the user profile screen and its presenter.
 */
interface UserProfileContract {

    interface View : BaseView<Presenter> {
        fun isUserProfileChange(): Boolean
        fun alertBack()
        fun alertSuccess()
        /**
         * isBack true returns to the map when the alert is confirmed.
         */
        fun alertFail(isBack: Boolean)
        fun showProgressDialog()
        fun hideProgressDialog()
        fun setCustomerProfileDetail(customerProfileResult: CustomerProfileResult?)
        fun saveUpdateUserProfile()
        /**
         * Removes the row at the index the view recorded before the delete request.
         */
        fun updateCarList()
        fun gotoMap()
        fun goToMaintain(textError: String)
    }

    interface Presenter : BasePresenter {
        fun requestBack()
        fun getCustomerProfile(language: String, token: String)
        fun updateCustomerProfile(userProfileBody: UserProfileBody, token: String, language: String)
        fun deleteCustomerCar(customerCarId: String, token: String, language: String)
        fun updateCarForNearby(useCarForNearby: Boolean, token: String, language: String)
    }
}
