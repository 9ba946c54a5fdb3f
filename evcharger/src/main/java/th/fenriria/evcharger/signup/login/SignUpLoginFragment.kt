/*
 * Runs the login step of sign-up. It collects an email, a password and a confirmation, and sends
 * each edit to the presenter for validation. The submit button is enabled only while all three
 * checks pass. The presenter must be injected through setPresenter before onActivityCreated, which
 * wires the listeners and then calls start; onDestroy calls stop. When the presenter calls
 * goNextStep, the email and password go to the host activity if it implements
 * OnInteractionListener. The remaining methods show error and duplicate-email dialogs and a
 * progress dialog.
 */
package th.fenriria.evcharger.signup.login

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.fragment_signup_login.*
import kotlin.properties.Delegates
import th.fenriria.evcharger.R
import th.fenriria.evcharger.signin.SignInActivity

class SignUpLoginFragment : Fragment(), SignUpLoginContract.View {
    /**
     * Set only through setPresenter. Reading it earlier, in onActivityCreated or onDestroy, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SignUpLoginContract.Presenter
    private var listener: OnInteractionListener? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Each of the three flags recomputes the button state from its own new value and the other
     * two. The observer runs on every assignment, so the button follows the latest results. These
     * flags touch button_submit, so they may only be set once the view exists.
     */
    var isEmailOk: Boolean by Delegates.observable(false) { _, _, newValue ->
        button_submit.isEnabled = newValue && isPasswordOk && isConfirmPasswordOk
    }

    var isPasswordOk: Boolean by Delegates.observable(false) { _, _, newValue ->
        button_submit.isEnabled = newValue && isEmailOk && isConfirmPasswordOk
    }

    var isConfirmPasswordOk by Delegates.observable(false) { _, _, newValue ->
        button_submit.isEnabled = newValue && isEmailOk && isPasswordOk
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signup_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returning false lets the default editor-action handling continue after the keyboard is
        // hidden.
        text_confirm_password.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) inputManager.hideSoftInputFromWindow(text_confirm_password.windowToken, 0)
            false
        }

        indicator.setup(5, 1)

        // All three flags start false, and the observers only fire on assignment, so the initial
        // disabled state has to be set here by hand.
        button_submit.isEnabled = false
        button_submit.setOnClickListener {
            // Sends the raw field text, including the confirmation, to the presenter.
            presenter.submit(
                text_email.text.toString(),
                text_password.text.toString(),
                text_confirm_password.text.toString()
            )
        }

        text_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Clearing the field resets the flag without calling the presenter and leaves any
                // earlier error text in the label.
                if (s.isNotEmpty()) {
                    presenter.validateEmail(s.toString()) { isOk, message ->
                        isEmailOk = isOk
                        label_error_email.text = when(isOk) {
                            true -> null
                            false -> message
                        }
                    }
                } else isEmailOk = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        text_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    presenter.validatePassword(s.toString()) { isOk, message ->
                        isPasswordOk = isOk
                        label_error_password.text = when(isOk) {
                            true -> null
                            false -> message
                        }
                    }
                    // A password edit rechecks a non-empty confirmation against the new password.
                    // For example, a confirmation "abc1" that matched "abc1" fails once the
                    // password becomes "abc12". Here the confirmation is passed first and the
                    // password second.
                    if (text_confirm_password.text?.isNotEmpty() as Boolean) {
                        presenter.comparePassword(text_confirm_password.text.toString(), s.toString()) { isOk, message ->
                            isConfirmPasswordOk = isOk
                            label_error_confirm_password.text = when(isOk) {
                                true -> null
                                false -> message
                            }
                        }
                    }
                } else isPasswordOk = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        text_confirm_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // In this watcher the password is passed first and the confirmation second,
                    // the reverse of the call in the password watcher.
                    presenter.comparePassword(text_password.text.toString(), s.toString()) { isOk, message ->
                        isConfirmPasswordOk = isOk
                        label_error_confirm_password.text = when(isOk) {
                            true -> null
                            false -> message
                        }
                    }
                } else isConfirmPasswordOk = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        presenter.start()
    }

    override fun setPresenter(presenter: SignUpLoginContract.Presenter) {
        this.presenter = presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only if the host implements the interface; otherwise goNextStep
        // does nothing.
        if (context is OnInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Reports whether the fragment is currently added, so callers can check before touching the
     * UI.
     */
    override fun isAttach(): Boolean {
        return isAdded
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun goNextStep() {
        // Reads the fields as they are now, not the values sent to submit.
        listener?.onAssignLoginFinish(text_email.text.toString(), text_password.text.toString())
    }

    override fun displayError(message: String) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setTitle(null)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok), null)
            .show()
    }

    override fun displayDuplicateEmail() {
        // The positive button opens SignInActivity. The negative button only dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setTitle(null)
            .setMessage(R.string.signup_login_error_existed_email)
            .setPositiveButton(R.string.sign_in) { _, _ ->
                val intent = Intent(requireContext(), SignInActivity::class.java)
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showProgress() {
        // The dialog is created once as indeterminate and not cancelable, then reused by later
        // calls.
        if (progressDialog == null) progressDialog = ProgressDialog.show(
            activity, getString(R.string.please_wait),"", true, false
        )
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Dismissal keeps the instance, so the next showProgress shows the same dialog again.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * Implemented by the host activity to receive the credentials when this step finishes.
     */
    interface OnInteractionListener {
        fun onAssignLoginFinish(email: String, password: String)
    }
}
