/*
 * Registers itself with the view when constructed and, on start, passes the first and last name
 * joined by one space, plus the email.
 */
package th.fenriria.evcharger.signup.success

class SignUpSuccessPresenter(
    private val view: SignUpSuccessContract.View,
    private val name: String,
    private val lastName: String,
    private val email: String
): SignUpSuccessContract.Presenter {
    init {
        view.setPresenter(this)
    }

    override fun start() {
        view.displaySuccess(String.format("%s %s", name, lastName), email)
    }

    override fun stop() {

    }
}
