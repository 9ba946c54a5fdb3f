/*
 * Pairs a success view, which shows a name and email and closes sign-up, with a plain base
 * presenter.
 */
package th.fenriria.evcharger.signup.success

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface SignUpSuccessContract {
    interface View: BaseView<Presenter> {
        fun displaySuccess(name: String, email: String)

        fun closeSignUp()
    }

    interface Presenter: BasePresenter
}
