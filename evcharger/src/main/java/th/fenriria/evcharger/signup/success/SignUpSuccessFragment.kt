/*
 * Shows the last sign-up screen, bolding the user's name and colouring the email inside localized
 * strings, and sends the user to sign-in when the button is pressed. The presenter must be
 * injected through setPresenter before onActivityCreated, where start() makes it call back into
 * displaySuccess. stop() runs on destroy.
 */
package th.fenriria.evcharger.signup.success

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import th.fenriria.evcharger.R
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.view.HardcodePageIndicator

class SignUpSuccessFragment: Fragment(), SignUpSuccessContract.View {
    private lateinit var presenter: SignUpSuccessContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_success, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<HardcodePageIndicator>(R.id.indicator).setup(5, 5)
        // presenter is lateinit, so start() throws if setPresenter was not called first. It runs
        // after inflation because displaySuccess looks up views through requireView().
        presenter.start()
        requireView().findViewById<Button>(R.id.button_submit).setOnClickListener {
            closeSignUp()
        }
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun displaySuccess(name: String, email: String) {
        val regex = """[{}]""".toRegex()
        val color = ResourcesCompat.getColor(resources, R.color.orange_text_color, requireActivity().theme)

        // The part between '{' and '}' in the resource text is highlighted, the braces are removed
        val strThankYou = getString(R.string.signup_success_thanks, name)
        val thankYouStart = strThankYou.indexOfFirst { it == '{' }
        val thankYouEnd = strThankYou.indexOfLast { it == '}' }
        val spanThankYou = SpannableString(regex.replace(strThankYou, ""))
        // Stripping the braces moves the marked text one place left, so the span runs from
        // thankYouStart up to thankYouEnd - 1 (exclusive). For "Thanks {Ann}", '{' is at 7 and '}'
        // at 11, and in the stripped "Thanks Ann" the span 7 to 10 covers exactly "Ann". If either
        // brace is missing, no span is set.
        if (thankYouStart > -1 && thankYouEnd > -1) {
            spanThankYou.setSpan(StyleSpan(Typeface.BOLD), thankYouStart, thankYouEnd - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        requireView().findViewById<AppCompatTextView>(R.id.label_thank_you).text = spanThankYou

        val strNotifyEmail = getString(R.string.signup_success_email_send, email)
        val notifyEmailStart = strNotifyEmail.indexOfFirst { it == '{' }
        val notifyEmailEnd = strNotifyEmail.indexOfLast { it == '}' }
        val spanNotifyEmail = SpannableString(regex.replace(strNotifyEmail, ""))
        // Same index shift as above, with the orange text colour instead of bold.
        if (notifyEmailStart > -1 && notifyEmailEnd > -1) {
            spanNotifyEmail.setSpan(ForegroundColorSpan(color), notifyEmailStart, notifyEmailEnd - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        requireView().findViewById<AppCompatTextView>(R.id.label_notify_email).text = spanNotifyEmail
    }

    /**
     * Opens sign-in and finishes the host activity, so Back does not return to the sign-up flow.
     */
    override fun closeSignUp() {
        startActivity(Intent(requireContext(), SignInActivity::class.java))
        requireActivity().finish()
    }

    override fun setPresenter(presenter: SignUpSuccessContract.Presenter) {
        this.presenter = presenter
    }

    override fun isAttach(): Boolean {
        return isAdded
    }
}
