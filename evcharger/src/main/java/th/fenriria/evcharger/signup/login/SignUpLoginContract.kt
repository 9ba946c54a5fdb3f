/*
 * Contract for the sign-up email and password step: the presenter checks each field and reports
 * through a callback, submit asks a service whether the email is taken, and the view shows
 * progress, errors or moves on.
 */
package th.fenriria.evcharger.signup.login

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface SignUpLoginContract {

    interface View : BaseView<Presenter> {
        fun goNextStep()
        fun showProgress()
        fun hideProgress()
        fun displayDuplicateEmail()
        fun displayError(msg:String)
    }

    interface Presenter : BasePresenter {
        /**
         * Each check calls result synchronously, with ok true and a null message on success, or ok
         * false and the error text.
         */
        fun validateEmail(email:String, result:(ok:Boolean, msg:String?) -> Unit)
        fun validatePassword(password:String, result:(ok:Boolean, msg:String?) -> Unit)
        fun comparePassword(password:String,confirmPassword:String,result:(ok:Boolean, msg:String?) -> Unit)
        fun submit(email:String, password:String, confirmPassword:String)
    }

    interface MessageSource {
        fun getMismatchPassword():String
        fun getMalFormPassword():String
        fun getMalFormEmail():String
        fun getServiceError():String
    }

}
