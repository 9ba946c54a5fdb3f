/*
 * Defines the two halves of the sign-in screen. The view listener receives results and navigation
 * calls, and the presenter listener receives the user's requests. In the fragment, requestSignIn
 * leads to setSignInResult, requestUserProfile leads to setUserProfileResult, and checkConsent
 * leads to setConsentResult.
 */
package th.fenriria.evcharger.signin

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.response.IsConsentResponse
import th.fenriria.evcharger.model.remote.response.SignInResponse
import th.fenriria.evcharger.model.remote.response.UserProfileResponse

interface SignInContract {
    interface ViewListener : BaseView<PresenterListener> {
        fun setSignInResult(signInResponse: SignInResponse)
        fun gotoForgetPassword()
        fun gotoSignUp()
        fun gotoMap()
        fun alertNotFoundUser()
        fun alertNotVerify()
        fun setUserProfileResult(userProfileResponse: UserProfileResponse)
        /**
         * The token travels with the consent result so the view can pass it on to the consent
         * page.
         */
        fun setConsentResult(response: IsConsentResponse, token: String)
        fun goToAcceptConsent(token: String)
        fun showProgressDialog()
        fun hideProgressDialog()
        fun goToMaintain(textError: String)
    }

    interface PresenterListener : BasePresenter {
        fun requestSignIn(signInUser: SignInUser)
        fun requestForgetPassword()
        fun requestSignUp()
        fun requestMap()
        fun requestUserProfile(token: String)
        fun checkConsent(uid: String, token: String)
    }
}
