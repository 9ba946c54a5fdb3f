/*
 * Checks form fields: e-mail and holder name must match their pattern over the whole text;
 * passwords are judged by length alone.
 */
package th.fenriria.evcharger.model

/**
 * Input checks of the sign-up, password and card forms.
 */
object Validator {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    private val HOLDER_NAME = Regex("^[A-Za-z][A-Za-z .'-]*$")

    private const val PASSWORD_MIN_LENGTH = 8

    fun isEmailMatch(email: String): Boolean = EMAIL.matches(email)

    /**
     * Eight characters pass, seven fail.
     */
    fun isPasswordMatch(password: String): Boolean = password.length >= PASSWORD_MIN_LENGTH

    fun isHoladerNameMatch(name: String): Boolean = HOLDER_NAME.matches(name)
}
