/*
 * Pairs the splash screen's view and presenter. The presenter runs the version, token, schema,
 * consent and profile checks, and the view answers with dialogs or by opening the next screen.
 * BaseView supplies setPresenter, which the activity implements.
 */
package th.fenriria.evcharger.splash

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.SignInUser

interface SplashContract {
    interface Presenter: BasePresenter{
        fun convertStringVersionToInt(versionName: String): Int
        fun requestUserProfile(token: String)
        fun checkOrRenewToken()
        fun checkVersionConfig()
        fun checkSchema(signInUser: SignInUser)
        fun checkConsent(uid: String,token: String)
    }
    interface View: BaseView<Presenter> {
        fun alertInternet()
        fun goToMap()
        fun showAlertNoStartCharge()
        fun alertFail()
        fun goToUpdate()
        fun goToMaintain(textError: String)
        fun goToConsent(token: String)
    }
}
