/*
 * Shows the app's modal alert dialogs on the context held by a cached instance. Callers get the
 * instance from newInstance, which replaces it whenever the context changes, and then call one
 * show method. Every dialog uses the same style and is not cancelable, so back presses and outside
 * touches do not close it and only its buttons do.
 */
package th.fenriria.evcharger.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import th.fenriria.evcharger.R
import th.fenriria.evcharger.forgetpassword.ForgetPasswordActivity

class UtilDialog private constructor(private val context: Context) {


    fun showLoginDialog() {

        // Both buttons have null listeners, so either one only closes the dialog and no sign-in
        // action starts here.
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(context.resources.getString(R.string.sign_in_alert))
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.sign_in), null)
                .setNegativeButton(context.resources.getString(R.string.cancel_sign_in), null)
                .create()

        alertDialog.show()
    }

    fun showNotFoundEmailDialog() {

        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(context.resources.getString(R.string.not_found_email))
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.close), null)
                .create()

        alertDialog.show()
    }

    /**
     * Same form as the not-found dialog with a different message; its single button only closes
     * it.
     */
    fun showForgetPasswordEmailHasFailDialog() {

        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(context.resources.getString(R.string.mistake))
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.close), null)
                .create()

        alertDialog.show()
    }

    fun showTokenInValidDialog() {

        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(context.resources.getString(R.string.token_invalid))
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.token_invalid_close), DialogInterface.OnClickListener { dialogInterface, i ->
                    val intent = Intent(context, ForgetPasswordActivity::class.java)
                    // Pressing the button starts ForgetPasswordActivity from the stored context,
                    // and the dialog still closes as any button press would.
                    context.startActivity(intent)
                })
                .create()

        alertDialog.show()
    }

    companion object {

        /**
         * Holds the last created instance, and with it that caller's context, until a call passes
         * a different context.
         */
        private var instance: UtilDialog? = null

        /**
         * A call creates a new instance when none exists or its context differs, so dialogs
         * use the context of the latest caller.
         */
        fun newInstance(context: Context): UtilDialog {
            // `!==` compares identity, so a different Context object replaces the instance even if
            // it is equal.
            if (instance == null || instance?.context !== context) {
                instance = UtilDialog(context)
            }
            return instance as UtilDialog
        }
    }
}
