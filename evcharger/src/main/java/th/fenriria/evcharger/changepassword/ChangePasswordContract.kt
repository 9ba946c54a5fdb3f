/*
 * Pairs the change-password screen's view with its presenter. The view receives token-check and
 * password-change results and the move to login, while the presenter requests those operations.
 */
package th.fenriria.evcharger.changepassword

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.User
import th.fenriria.evcharger.model.remote.response.TokenResponse

interface ChangePasswordContract {

    interface View : BaseView<PresenterListener> {
        fun showResultCheckToken(tokenResponse: TokenResponse)
        fun dimisDialog()
        fun showResultChangePassword(result: String)
        fun gotoLogin()
    }

    interface PresenterListener : BasePresenter {
        fun requestCheckToken(token: String)
        fun requestChangePassword(user: User)
        fun requestLogin()
    }
}
