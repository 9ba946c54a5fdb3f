/*
 * Declares the sign-up info view and a presenter that validates first name, last name and
 * telephone, each reporting an error flag and optional message through a callback.
 */
package th.fenriria.evcharger.signup.info

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface SignUpInfoContract {

    interface View : BaseView<Presenter>

    interface Presenter : BasePresenter {
        fun validateFirstName(firstName: String, result: (isError: Boolean, message: String?) -> Unit)
        fun validateLastName(lastName: String, result: (isError: Boolean, message: String?) -> Unit)
        fun validateTelephone(telephone: String, result: (isError: Boolean, message: String?) -> Unit)
    }

}
