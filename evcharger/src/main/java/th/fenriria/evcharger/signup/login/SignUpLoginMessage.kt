/*
 * Supplies the sign-up step's error texts by reading string resources from the given Context, so
 * the presenter can build messages without touching Android resources itself.
 */
package th.fenriria.evcharger.signup.login

import android.content.Context

import th.fenriria.evcharger.R

class SignUpLoginMessage(private val context: Context) : SignUpLoginContract.MessageSource {
    override fun getMismatchPassword(): String {
        return context.getString(R.string.signup_login_error_mismatch_password)
    }

    override fun getMalFormPassword(): String {
        return context.getString(R.string.signup_login_error_malform_password)
    }

    override fun getMalFormEmail(): String {
        return context.getString(R.string.signup_login_error_malform_email)
    }

    /**
     * Service failures reuse the shared R.string.mistake text, not a screen-specific string.
     */
    override fun getServiceError() : String {
        return context.getString(R.string.mistake)
    }
}
