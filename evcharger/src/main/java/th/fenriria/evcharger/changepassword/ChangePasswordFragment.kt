/*
 * Lets a user set a new password once a reset token has been checked, with a presenter doing the
 * remote work. The presenter is injected through setPresenter and is started and stopped with the
 * fragment's onStart and onStop. A token result reported through showResultCheckToken supplies the
 * id. The done button hashes the password, sends it with that id, and shows a progress dialog,
 * which dimisDialog later closes. showResultChangePassword then either goes to sign-in or shows a
 * failure dialog, while two text watchers share flags that decide whether done is enabled.
 */
package th.fenriria.evcharger.changepassword

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.content.DialogInterface
import kotlinx.android.synthetic.main.fragment_change_password.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.forgetpassword.ForgetPasswordActivity
import th.fenriria.evcharger.model.User
import th.fenriria.evcharger.model.Validator
import th.fenriria.evcharger.model.remote.response.TokenResponse
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.util.EncryptPassword

class ChangePasswordFragment : Fragment(), ChangePasswordContract.View {

    companion object {
        fun newInstant() = ChangePasswordFragment()
    }

    /**
     * Must be set through setPresenter before onStart runs, because reading an uninitialized
     * lateinit property throws.
     */
    private lateinit var mPresenter: ChangePasswordContract.PresenterListener
    /**
     * Assigned only by the done click, so dimisDialog depends on a request having been sent first.
     */
    private lateinit var loadDialog: ProgressDialog

    /**
     * Set only by showResultCheckToken: to the token's id on "success", or to an empty string on
     * an unrecognised status; it stays uninitialized after "invalid" or "fail".
     */
    private lateinit var id: String
    /**
     * Both flags are overwritten by whichever watcher fired last, so isValidator reflects only the
     * field that was just edited.
     */
    private var isPasswordMatch = false
    private var isValidator = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(change_password_toolbar)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = null
        change_password_toolbar.setNavigationIcon(R.drawable.header_arrow_black)
        setHasOptionsMenu(true)

        // Done stays disabled and greyed out until a watcher finds both fields equal, non-empty
        // and accepted by Validator.
        done_button.isEnabled = false
        done_button.background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
        done_button.setOnClickListener {
            // Clicks are ignored until a token result has assigned id.
            if (!::id.isInitialized) return@setOnClickListener
            // The confirm field is hashed, which is equivalent to the new field because the button
            // is only enabled when the two match.
            val password = EncryptPassword.newInstance().sha256(confirm_password_edit_text.text.toString())
            val user = User(password, id)
            mPresenter.requestChangePassword(user)
            // Shown after the request is sent; passing false for cancelable keeps it up until
            // dimisDialog is called.
            loadDialog = ProgressDialog.show(requireContext(), null, "Loading...", true, false)
        }
        new_password_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // For example, new "abcd1234" and confirm "abcd1234" give isPasswordMatch true,
                // and done is enabled if Validator also accepts the text.
                isValidator = Validator.isPasswordMatch(s.toString())
                isPasswordMatch = s.toString() == confirm_password_edit_text.text.toString() && confirm_password_edit_text.text.toString().isNotEmpty()
                done_button.isEnabled = isPasswordMatch && isValidator
                if (done_button.isEnabled) {
                    done_button.background.colorFilter = null
                    main_password_input_layout.error = null
                    new_password_edit_layout.error = null
                } else {
                    done_button.background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
                    if (!isValidator) {
                        new_password_edit_layout.error = resources.getString(R.string.password_length_alert)
                    } else {
                        new_password_edit_layout.error = null
                    }

                    // The mismatch error is raised only once the confirm field has text, so typing
                    // the new password first does not flag a mismatch.
                    if (!isPasswordMatch && confirm_password_edit_text.text.isNotEmpty()) {
                        main_password_input_layout.error = resources.getString(R.string.confirm_password_error)

                    }
                    // Clearing the new field removes its length error, even though the button
                    // stays disabled.
                    if (s.toString().isEmpty()) {
                        new_password_edit_layout.error = null
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        confirm_password_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The confirm field's length and mismatch errors share main_password_input_layout.
                isValidator = Validator.isPasswordMatch(s.toString())
                isPasswordMatch = s.toString() == new_password_edit_text.text.toString() && new_password_edit_text.text.toString().isNotEmpty()
                done_button.isEnabled = isPasswordMatch && isValidator
                if (done_button.isEnabled) {
                    done_button.background.colorFilter = null
                    main_password_input_layout.error = null
                    new_password_edit_layout.error = null
                } else {
                    done_button.background.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
                    if (!isValidator) {
                        main_password_input_layout.error = resources.getString(R.string.password_length_alert)

                    } else {
                        main_password_input_layout.error = null
                    }
                    // This assignment runs after the length check, so a mismatch message replaces
                    // any length message on the shared layout.
                    if (!isPasswordMatch && new_password_edit_text.text.isNotEmpty()) {
                        main_password_input_layout.error = resources.getString(R.string.confirm_password_error)

                    }
                    // An empty confirm field clears the shared error entirely.
                    if (s.toString().isEmpty()) {
                        main_password_input_layout.error = null
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun dimisDialog() {
        loadDialog.dismiss()
    }

    override fun showResultCheckToken(tokenResponse: TokenResponse) {
        // "success" requires a non-null id; the !! throws NullPointerException otherwise.
        when (tokenResponse.status) {
            "success" -> {
                id = tokenResponse.id!!
            }
            "invalid" -> {
                showTokenInvalidDialog()
            }
            "fail" -> {
                showTokenFailDialog()
            }
            else -> {
                // For an unrecognised status, a notice is shown and id is set to an empty string,
                // which lets later done clicks pass the initialization check.
                val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                    .setMessage(getString(R.string.mistake))
                    .setPositiveButton(getString(R.string.ok), null).create()
                alertDialog.show()
                id = ""
            }
        }

    }

    private fun showTokenInvalidDialog() {
        // The dialog cannot be cancelled, so its only exit is the button, which opens
        // ForgetPasswordActivity and finishes this activity.
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(resources.getString(R.string.token_invalid))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.token_invalid_close), DialogInterface.OnClickListener { _, _ ->
                val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
                requireActivity().startActivity(intent)
                requireActivity().finish()
            })
            .create()
        alertDialog.show()
    }

    private fun showTokenFailDialog() {
        // Same forced route to ForgetPasswordActivity as the invalid-token dialog, but with the
        // generic mistake message.
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(resources.getString(R.string.mistake))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.token_invalid_close), DialogInterface.OnClickListener { _, _ ->
                val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
                requireActivity().startActivity(intent)
                requireActivity().finish()
            })
            .create()
        alertDialog.show()
    }

    private fun showFailChangePasswordDialog() {
        // The button has no listener, so closing this dialog leaves the user on this screen to try
        // again.
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(resources.getString(R.string.mistake))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.token_invalid_close), null)
            .create()
        alertDialog.show()
    }

    override fun showResultChangePassword(result: String) {
        // Results other than "success" and "fail" produce no visible response.
        when (result) {
            "success" -> {
                gotoLogin()
            }
            "fail" -> {
                showFailChangePasswordDialog()
            }
        }
    }

    override fun gotoLogin() {
        val intent = Intent(requireActivity(), SignInActivity::class.java)
        // FLAG_ACTIVITY_SINGLE_TOP reuses SignInActivity if it is already at the top of the task
        // instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    override fun setPresenter(presenter: ChangePasswordContract.PresenterListener) {
        mPresenter = presenter
    }

    override fun onStart() {
        super.onStart()
        mPresenter.start()
    }

    override fun onStop() {
        // The presenter is stopped before the superclass finishes stopping the fragment.
        mPresenter.stop()
        super.onStop()
    }

    override fun isAttach(): Boolean {
        // Reports whether the fragment is currently added to an activity, so the presenter can
        // check before it calls back into the view.
        return isAdded
    }
}
