/*
 * Defines the summary-step contract: the view shows the entered account and car details, a
 * progress dialog, a failure dialog and analytics logging, while the presenter submits the
 * registration.
 */
package th.fenriria.evcharger.signup.summary

import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface SignUpSummaryContract {
    interface View: BaseView<Presenter> {
        fun displayInformation(
            fullName: String,
            email: String,
            brandName: String,
            modelName: String,
            carNumber: String,
            province: String,
            lastName: String
        )

        fun goToSuccess()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun logEventSignUpFail()
        fun logEventSignUpSuccess()
        fun showFailDialog()
    }

    interface Presenter: BasePresenter {
        /**
         * The analytics instance comes from the view, which creates it.
         */
        fun submitRegistration(mFirebaseAnalytic: FirebaseAnalytics)
    }
}
