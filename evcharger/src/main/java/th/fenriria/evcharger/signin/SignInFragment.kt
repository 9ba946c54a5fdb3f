/*
 * Shows the email and password form and reacts to each result the presenter reports. A tap on
 * sign-in shows a progress dialog and sends the email with a SHA-256 hash of the password. A
 * successful sign-in saves the token and its expiry and asks for the profile. A saved profile ends
 * the activity with RESULT_OK and asks for the consent state, and the consent reply may open a web
 * page. The progress dialog and the alert builder are shared by all callbacks, and setPresenter
 * must run before onStart calls start or any button is tapped.
 */
package th.fenriria.evcharger.signin

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import th.fenriria.evcharger.R
import th.fenriria.evcharger.WebViewActicity
import th.fenriria.evcharger.forgetpassword.ForgetPasswordActivity
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.response.IsConsentResponse
import th.fenriria.evcharger.model.remote.response.SignInResponse
import th.fenriria.evcharger.model.remote.response.UserProfileResponse
import th.fenriria.evcharger.signup.SignUpActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.EncryptPassword
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SignInFragment : Fragment(), SignInContract.ViewListener {
    /**
     * Set only through setPresenter; because it is lateinit, any use before that throws.
     */
    private lateinit var mPresenter: SignInContract.PresenterListener
    /**
     * Created on the first showProgressDialog and then kept, so later shows and hides act on one
     * dialog.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * One builder is reused by every alert. Each call overwrites its message and button, and show
     * builds a fresh dialog from it.
     */
    private lateinit var dialog: AlertDialog.Builder
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /** Starts the consent page, which may come after the finished activity is gone. */
    private lateinit var appContext: Context


    companion object {
        fun newInstance() = SignInFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_in, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Analytics, the app context and the builder are created here because the fragment has a
        // context by now.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        appContext = requireContext().applicationContext
        dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)

        requireView().findViewById<TextView>(R.id.sign_up_text).setOnClickListener {
            mPresenter.requestSignUp()
        }

        requireView().findViewById<TextView>(R.id.forget_password_text).setOnClickListener {
            mPresenter.requestForgetPassword()
        }

        // Only the hash of the password leaves the fragment. The dialog stays up until a result
        // callback hides it.
        requireView().findViewById<Button>(R.id.sign_in_button).setOnClickListener {
            showProgressDialog()
            mPresenter.requestSignIn(
                SignInUser(
                    requireView().findViewById<EditText>(R.id.email_edit_text).text.toString(),
                    EncryptPassword.newInstance()
                        .sha256(requireView().findViewById<EditText>(R.id.password_edit_text).text.toString())
                )
            )
        }

        requireView().findViewById<EditText>(R.id.email_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The button is enabled only when both fields hold text. Each watcher checks its
                // own text against the other field, so clearing either one disables it. For
                // example, email "a" with an empty password leaves it disabled.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty() && requireView().findViewById<EditText>(R.id.password_edit_text).text.isNotEmpty()) {
                        requireView().findViewById<Button>(R.id.sign_in_button).isEnabled = true
                    } else {
                        requireView().findViewById<Button>(R.id.sign_in_button).isEnabled = false
                    }
                }

            })

        requireView().findViewById<EditText>(R.id.password_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Same rule as the email watcher, with the two fields' roles swapped.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty() && requireView().findViewById<EditText>(R.id.email_edit_text).text.isNotEmpty()) {
                        requireView().findViewById<Button>(R.id.sign_in_button).isEnabled = true
                    } else {
                        requireView().findViewById<Button>(R.id.sign_in_button).isEnabled = false
                    }
                }

            })
    }


    override fun setPresenter(presenter: SignInContract.PresenterListener) {
        mPresenter = presenter
    }

    /**
     * Reports whether the fragment is currently added to its activity.
     */
    override fun isAttach(): Boolean = isAdded

    override fun setSignInResult(signInResponse: SignInResponse) {
        // Every branch logs a Sign_In event. Only "success" keeps the progress dialog open,
        // because the profile request follows.
        when (signInResponse.status) {
            "success" -> {
                // The profile request is sent before the token is saved; both use the same token
                // value.
                val token = signInResponse.token?.token
                mPresenter.requestUserProfile(token!!)
                val pref = MeaPreferenceManager.newInstance(requireActivity())
                pref.saveUserToken(token)
                // The expiry is the current time plus 14400000 ms, which is four hours. For
                // example, a sign-in at t ms stores t + 14400000.
                pref.saveTimeOutToken(System.currentTimeMillis() + 14400000)
                val analyticsBundle = Bundle().apply {
                    putString(
                        "Action",
                        getString(R.string.Success)
                    )
                }
                mFirebaseAnalytics?.logEvent("Sign_In", analyticsBundle)
            }
            "fail" -> {
                // "fail" shows the not-found message, while unknown statuses fall through to
                // alertFail's service-error message.
                alertNotFoundUser()
                hideProgressDialog()
                val analyticsBundle = Bundle().apply {
                    putString(
                        "Action",
                        getString(R.string.Failed)
                    )
                }
                mFirebaseAnalytics?.logEvent("Sign_In", analyticsBundle)
            }

            "notverify" -> {
                alertNotVerify()
                hideProgressDialog()
                val analyticsBundle = Bundle().apply {
                    putString(
                        "Action",
                        getString(R.string.Failed)
                    )
                }
                mFirebaseAnalytics?.logEvent("Sign_In", analyticsBundle)
            }

            else -> {
                alertFail()
                hideProgressDialog()
                val analyticsBundle = Bundle().apply {
                    putString(
                        "Action",
                        getString(R.string.Failed)
                    )
                }
                mFirebaseAnalytics?.logEvent("Sign_In", analyticsBundle)
            }
        }
    }

    override fun gotoForgetPassword() {
        startActivity(Intent(requireContext(), ForgetPasswordActivity::class.java))
    }

    override fun gotoSignUp() {
        startActivity(Intent(requireContext(), SignUpActivity::class.java))
    }

    override fun gotoMap() {

    }

    override fun alertNotFoundUser() {
        dialog.setMessage(R.string.alert_fail_sign_in)
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.ok), null)
            .create()
        dialog.show()
    }

    override fun alertNotVerify() {
        // Skips the alert when the fragment is detached, since resources need an attached
        // fragment.
        if (!isAdded) return
        dialog.setMessage(R.string.alert_not_verify_sign_in)
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.close), null)
            .create()
        dialog.show()
    }

    override fun setUserProfileResult(userProfileResponse: UserProfileResponse) {
        // Only "success" stores the profile; "fail" and any other status are handled the same way.
        when (userProfileResponse.status) {
            "success" -> {
                val pref = MeaPreferenceManager.newInstance(requireActivity())
                val user = userProfileResponse.result!!
                pref.saveUserProfile(user)
                hideProgressDialog()
                // RESULT_OK is set before finish so the caller receives it. The consent check is
                // still sent after the finish request.
                requireActivity().setResult(Activity.RESULT_OK)
                activity?.finish()
                mPresenter.checkConsent(user.id, pref.userToken)

            }
            "fail" -> {
                hideProgressDialog()
                alertFail()
            }
            else -> {
                hideProgressDialog()
                alertFail()
            }
        }
    }

    override fun setConsentResult(response: IsConsentResponse, token: String) {
        // The page opens only when consent is explicitly false. A null result or true consent does
        // nothing, and statuses other than success and fail are ignored.
        when (response.status) {
            "success" -> {
                if (response.result?.consent == false) {
                    val intent = Intent(requireContext(), WebViewActicity::class.java).apply {
                        putExtra("TOKEN", token)
                        // The token goes in its own extra beside the URL.
                        putExtra("URL", "https://consent-portal.example/deactivate-consent?token=")
                    }
                    startActivity(intent)
                }
            }
            "fail" -> {
                hideProgressDialog()
                alertFail()
            }
        }
    }

    override fun goToAcceptConsent(token: String) {
        val intent = Intent(appContext, WebViewActicity::class.java).apply {
            putExtra("URL", "https://consent-portal.example/")
            putExtra("TOKEN", token)
            // Needed for a start from the app context; the page still joins the app's task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        appContext.startActivity(intent)
        // activity is null once the fragment is detached, and then the finish call is skipped.
        activity?.finish()
    }

    private fun alertFail() {
        dialog.setMessage(R.string.alert_call_service_user_profile)
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.ok), null)
            .create()
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        mPresenter.start()
    }

    override fun onStop() {
        // Stop is forwarded before the superclass call, while the fragment is still in its started
        // state.
        mPresenter.stop()
        super.onStop()
    }

    override fun hideProgressDialog() {
        progressDialog?.let {
            // Dismisses only a dialog that is showing, and keeps the instance for the next show.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun showProgressDialog() {
        // Created once as an indeterminate, non-cancelable spinner titled please_wait. Later calls
        // reuse it and show it again.
        progressDialog = progressDialog ?: ProgressDialog.show(
            activity,
            getString(R.string.please_wait), "", true, false
        )

        progressDialog?.show()
    }

    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java).apply {
            // SINGLE_TOP reuses a MaintainActivity already at the top of the task instead of
            // stacking another. The error text is passed under TEXT_MAINTAIN_SERVICE.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE", textError)
        }
        startActivity(intent)
        activity?.finish()
    }
}
