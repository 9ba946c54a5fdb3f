/*
 * Presenter for the sign-up info screen: on construction it registers itself with its view, and
 * each validate method reports its outcome through the supplied callback instead of a return
 * value.
 */
package th.fenriria.evcharger.signup.info

class SignUpInfoPresenter(
        private val view: SignUpInfoContract.View
) : SignUpInfoContract.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun validateFirstName(firstName: String, result: (isOk: Boolean, errorMessage: String?) -> Unit) {
        result(true, null)
    }

    override fun validateLastName(lastName: String, result: (isOk: Boolean, errorMessage: String?) -> Unit) {
        result(true, null)
    }

    override fun validateTelephone(telephone: String, result: (isOk: Boolean, errorMessage: String?) -> Unit) {
        result(true, null)
    }

    override fun start() {
    }

    override fun stop() {
    }
}
