/*
 * Drives the account screens under Robolectric against the test server: signing in, signing up in
 * steps, e-mail verification and password-reset deep links, the consent page, and the failure
 * notices shown while the server is in maintenance. Most tests first set up state on the server,
 * either through the Rx client in rx (sign-up, reset request) or through server switches such as
 * consent or maintenance. They then launch an activity, type into its fields, click, and idle the
 * main looper until a dialog, a finish or an activity start appears. Outcomes are checked on
 * screen and also on the server side, through prefs, server queries or a fresh API call.
 */
package th.fenriria.evcharger

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.CharacterStyle
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.fenriria.evcharger.changepassword.ChangePasswordActivity
import th.fenriria.evcharger.entry.EntryActivity
import th.fenriria.evcharger.forgetpassword.ForgetPasswordActivity
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.ForgetPasswordBody
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.signup.SignUpActivity
import th.fenriria.evcharger.splash.SplashActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.EncryptPassword

/** Sign in, sign up, verify e-mail, forgot password, reset password, consent page. */
class AccountTest : EvTestBase() {

    /**
     * A getter, so each use builds a new client with an empty token and English language. After
     * setRx() its calls return Rx streams, which the tests block on with blockingFirst() so server
     * state is in place before the next step.
     */
    private val rx get() = BaseRetrofit(BaseOkHttpClient(token = "", lang = "en").okHttpClient).apply { setRx() }.getAPIService()

    /**
     * Setting the text fires the screen's text watchers, so field validation and button enabling
     * run as if the user had typed.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Setup: an account signed up on the server, not yet verified. */
    private fun signUpOnServer(email: String, password: String) {
        // Seeds an account through the same sign-up call the app uses. The password is sent as its
        // SHA-256 hash, so a later sign-in through the screen with the plain password matches. The
        // account stays unverified until its verification token is used.
        rx.signUp(hashMapOf("name" to "Malee", "lastname" to "Suksai", "telephone" to "0810000002", "email" to email,
            "password" to EncryptPassword.newInstance().sha256(password))).blockingFirst()
    }

    /**
     * Targets EntryActivity explicitly with a VIEW intent whose URI carries the path (confirm or
     * changepassword) and the token as a query parameter, as a link in an e-mail would.
     */
    private fun deepLink(path: String, token: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://charging.example/EVWeb/$path?token=$token"), context, EntryActivity::class.java)

    /**
     * Returns the screen right after the click. The sign-in request is asynchronous, so callers
     * wait for its outcome themselves. The button must already be enabled by the two typed fields,
     * because a click on a disabled button does nothing.
     */
    private fun signInScreen(email: String, password: String): SignInActivity {
        val signIn = launch<SignInActivity>().get()
        type(signIn, R.id.email_edit_text, email)
        type(signIn, R.id.password_edit_text, password)
        assertTrue(signIn.findViewById<Button>(R.id.sign_in_button).isEnabled)
        signIn.findViewById<Button>(R.id.sign_in_button).performClick()
        return signIn
    }

    @Test
    fun signInStoresSessionAndProfile() {
        val signIn = signInScreen(DEMO_EMAIL, DEMO_PASSWORD)
        // waitFor keeps idling the main looper, where the response is delivered, until the screen
        // finishes.
        waitFor(message = "signed in") { signIn.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        assertTrue(prefs.userToken.isNotEmpty())
        // The stored profile JSON must contain the server's id for the demo user as a quoted
        // string value.
        assertTrue(prefs.userProfile.contains("\"" + server.userId(DEMO_EMAIL) + "\""))
    }

    @Test
    fun signInRefusesWrongPasswordAndUnverifiedAccount() {
        // A wrong password shows the fail notice and leaves the screen open. The reused variable
        // then holds a second, separate sign-in screen.
        var signIn = signInScreen(DEMO_EMAIL, "wrong-password")
        waitFor(message = "not-found notice") { dialogShown(signIn.getString(R.string.alert_fail_sign_in)) }
        assertFalse(signIn.isFinishing)

        signUpOnServer("new@evcharger.example", "secret123")
        signIn = signInScreen("new@evcharger.example", "secret123")
        // The account seeded just before is still unverified, so its correct password only gets
        // the not-verified notice.
        waitFor(message = "not-verified notice") { dialogShown(signIn.getString(R.string.alert_not_verify_sign_in)) }
        // No session token is stored for an unverified account.
        assertTrue(prefs.userToken.isEmpty())
    }

    @Test
    fun signInWithoutConsentOpensConsentPageWhichCanWithdraw() {
        // With consent withdrawn on the server, a successful sign-in starts the consent WebView
        // instead of returning, and passes the session token as the TOKEN extra.
        server.setConsent(DEMO_EMAIL, false)
        val signIn = signInScreen(DEMO_EMAIL, DEMO_PASSWORD)
        val page = waitForStarted()
        assertEquals(WebViewActicity::class.java.name, page.component!!.className)
        assertTrue(signIn.isFinishing)

        // Robolectric only records the start, so the recorded intent is launched by hand. The page
        // must load the consent portal with the token appended as a query parameter.
        val web = launch<WebViewActicity>(page).get()
        val view = web.findViewById<WebView>(R.id.webView)
        assertEquals("https://consent-portal.example/?token=" + page.getStringExtra("TOKEN"), shadowOf(view).lastLoadedUrl)
        assertTrue(page.getStringExtra("TOKEN")!!.isNotEmpty())
        // Simulates the portal navigating to its unconsent address. The page then closes itself
        // and the stored token is cleared, which signs the user out.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://consent-portal.example/unconsent")
        assertTrue(web.isFinishing)
        assertTrue(prefs.userToken.isEmpty())
    }

    @Test
    fun signUpLoginStepValidatesItsFields() {
        // Each field is checked as it is typed. An address without a dotted domain, a
        // seven-character password and a differing confirmation each show their own error label,
        // while eight characters pass. Submit stays disabled until all three fields are valid.
        val signUp = launch<SignUpActivity>().get()
        type(signUp, R.id.text_email, "demo@evcharger")
        assertEquals(signUp.getString(R.string.signup_login_error_malform_email), signUp.findViewById<TextView>(R.id.label_error_email).text.toString())
        type(signUp, R.id.text_password, "1234567")
        assertEquals(signUp.getString(R.string.signup_login_error_malform_password), signUp.findViewById<TextView>(R.id.label_error_password).text.toString())
        type(signUp, R.id.text_password, "12345678")
        type(signUp, R.id.text_confirm_password, "12345679")
        assertEquals(signUp.getString(R.string.signup_login_error_mismatch_password), signUp.findViewById<TextView>(R.id.label_error_confirm_password).text.toString())
        assertFalse(signUp.findViewById<Button>(R.id.button_submit).isEnabled)
        type(signUp, R.id.text_email, "malee@evcharger.example")
        type(signUp, R.id.text_confirm_password, "12345678")
        assertTrue(signUp.findViewById<Button>(R.id.button_submit).isEnabled)
    }

    @Test
    fun verifyEmailFromLinkSignsIn() {
        // The verification token is read from the server and carried by the confirm link.
        // EntryActivity passes it to SplashActivity as the token extra, and the final direct
        // confirm call with the same token expects the status verified.
        signUpOnServer("new@evcharger.example", "secret123")
        val token = server.verificationToken("new@evcharger.example")
        launch<EntryActivity>(deepLink("confirm", token))
        val splash = waitForStarted()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals(token, splash.getStringExtra("token"))
        assertEquals("verified", rx.getConfirmVerifyEmail(token).execute().body()!!.status)
    }

    @Test
    fun forgotPasswordSendsResetMail() {
        // An unknown address gets the not-found notice. The demo address gets a notice that names
        // it, and the server then holds a reset token for it.
        val forget = launch<ForgetPasswordActivity>().get()
        type(forget, R.id.email_edit_text, "nobody@evcharger.example")
        forget.findViewById<Button>(R.id.reset_password_button).performClick()
        waitFor(message = "not-found notice") { dialogShown(forget.getString(R.string.not_found_email)) }

        type(forget, R.id.email_edit_text, DEMO_EMAIL)
        forget.findViewById<Button>(R.id.reset_password_button).performClick()
        waitFor(message = "mail sent notice") { message(latestDialog()).contains(DEMO_EMAIL) }
        assertNotNull(server.resetToken(DEMO_EMAIL))
    }

    @Test
    fun resetPasswordFromLink() {
        // Requests a reset for the demo account so the server issues the token that the link
        // carries.
        rx.getCheckEmailForgetPasswordStatus(ForgetPasswordBody(DEMO_EMAIL)).blockingFirst()
        launch<EntryActivity>(deepLink("changepassword", server.resetToken(DEMO_EMAIL)))
        // The link starts two activities, MapActivity and ChangePasswordActivity. Both recorded
        // starts are read and keyed by class name, so their order does not matter.
        val opened = listOf(nextStarted()!!, nextStarted()!!).associateBy { it.component!!.className }
        assertTrue(opened.containsKey(MapActivity::class.java.name))
        val change = launch<ChangePasswordActivity>(opened[ChangePasswordActivity::class.java.name]).get()
        val done = change.findViewById<Button>(R.id.done_button)
        settle()   // the screen checks the link's token while the user types
        type(change, R.id.new_password_edit_text, "newpass123")
        type(change, R.id.confirm_password_edit_text, "newpass123")
        // Done enables only once the token check has completed and both passwords match, so the
        // test waits instead of asserting at once.
        waitFor(message = "token checked and form valid") { done.isEnabled }
        done.performClick()
        val next = waitForStarted()
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        // The base class's signIn signs in through the API, so a non-empty token proves the new
        // password is in effect on the server.
        assertTrue(signIn(DEMO_EMAIL, "newpass123").isNotEmpty())
    }

    @Test
    fun resetPasswordScreenSurvivesRotation() {
        rx.getCheckEmailForgetPasswordStatus(ForgetPasswordBody(DEMO_EMAIL)).blockingFirst()
        val controller = launch<ChangePasswordActivity>(
            Intent(context, ChangePasswordActivity::class.java).putExtra("token", server.resetToken(DEMO_EMAIL)))
        // recreate() destroys and rebuilds the activity as a rotation does. The instance taken
        // from the controller afterwards is the new one, and the reset must still complete on it.
        controller.recreate()
        val change = controller.get()
        settle()   // the screen checks the link's token while the user types
        type(change, R.id.new_password_edit_text, "newpass123")
        type(change, R.id.confirm_password_edit_text, "newpass123")
        change.findViewById<Button>(R.id.done_button).performClick()
        assertEquals(SignInActivity::class.java.name, waitForStarted().component!!.className)
        assertTrue(signIn(DEMO_EMAIL, "newpass123").isNotEmpty())
    }

    @Test
    fun resetPasswordWhileServerIsDownShowsFailNotice() {
        rx.getCheckEmailForgetPasswordStatus(ForgetPasswordBody(DEMO_EMAIL)).blockingFirst()
        val change = launch<ChangePasswordActivity>(
            Intent(context, ChangePasswordActivity::class.java).putExtra("token", server.resetToken(DEMO_EMAIL))).get()
        settle()   // the screen checks the link's token while the user types
        type(change, R.id.new_password_edit_text, "newpass123")
        type(change, R.id.confirm_password_edit_text, "newpass123")
        // Maintenance is switched on only after the token check and typing, so only the change
        // request fails, showing the generic mistake notice.
        server.setMaintenance(true)
        change.findViewById<Button>(R.id.done_button).performClick()
        waitFor(message = "fail notice") { dialogShown(change.getString(R.string.mistake)) }
    }

    @Test
    fun signUpInFiveSteps() {
        val signUp = launch<SignUpActivity>().get()
        // Idles the main looper after each click so the next sign-up step is in place before the
        // test goes on.
        fun click(id: Int) { signUp.findViewById<Button>(id).performClick(); idle() }
        type(signUp, R.id.text_email, "malee@evcharger.example")                          // 1 login
        type(signUp, R.id.text_password, "secret123")
        type(signUp, R.id.text_confirm_password, "secret123")
        click(R.id.button_submit)
        // The car step is detected by its skip button appearing, since findViewById returns null
        // until that step's layout is in the tree.
        waitFor(message = "car step") { signUp.findViewById<Button>(R.id.button_skip) != null }
        click(R.id.button_skip)                                                             // 2 car (skipped)
        type(signUp, R.id.text_first_name, "Malee")                                         // 3 info
        type(signUp, R.id.text_last_name, "Suksai")
        type(signUp, R.id.text_telephone, "0810000002")
        click(R.id.button_submit)
        // The summary step lists the entered e-mail among its visible texts.
        assertTrue(texts(signUp).contains("malee@evcharger.example"))                      // 4 summary
        click(R.id.button_submit)
        waitFor(message = "success step") { signUp.findViewById<TextView>(R.id.label_notify_email) != null }
        assertTrue(signUp.findViewById<TextView>(R.id.label_notify_email).text.contains("malee@evcharger.example"))  // 5
        assertNotNull(server.verificationToken("malee@evcharger.example"))
        // The account now exists but is unverified, so an API sign-in with the hashed password
        // answers with the status notverify.
        assertEquals("notverify", rx.getSignIn(SignInUser("malee@evcharger.example",
            EncryptPassword.newInstance().sha256("secret123"))).blockingFirst().status)
    }

    @Test
    fun forgotPasswordFailureShowsOnTheScreenOpenedAgain() {
        // With the server in maintenance every reset request fails. Two rounds check that the
        // reopened screen, not the destroyed first one, owns the failure dialog.
        server.setMaintenance(true)
        for (round in 1..2) {   // the user leaves the screen after the first failure and opens it again
            val controller = launch<ForgetPasswordActivity>()
            val forget = controller.get()
            type(forget, R.id.email_edit_text, DEMO_EMAIL)
            forget.findViewById<Button>(R.id.reset_password_button).performClick()
            waitFor(message = "failure notice") { latestDialog().isShowing && message(latestDialog()) == forget.getString(R.string.mistake) }
            // A dialog's context may be a wrapper around the activity, so baseContext is unwrapped
            // until an Activity is reached. That activity must be the current screen.
            var owner = latestDialog().context
            while (owner !is Activity) owner = (owner as ContextWrapper).baseContext
            assertSame(forget, owner)
            latestDialog().dismiss()
            // Takes the first screen through its full teardown before the next round opens a new
            // one.
            controller.pause().stop().destroy()
        }
    }

    /** A rotated sign-in screen still signs in; it closes before the consent reply, which still opens the consent page. */
    @Test
    fun rotatedSignInClosesAndStillOpensConsentPage() {
        server.setConsent(DEMO_EMAIL, false)
        val controller = launch<SignInActivity>()
        controller.recreate()
        // After recreate(), get() returns the rebuilt instance, and all typing and clicking go to
        // it.
        val signIn = controller.get()
        type(signIn, R.id.email_edit_text, DEMO_EMAIL)
        type(signIn, R.id.password_edit_text, DEMO_PASSWORD)
        signIn.findViewById<Button>(R.id.sign_in_button).performClick()
        waitFor(message = "signed in") { signIn.isFinishing }
        // The screen is destroyed before the main looper runs again, so the consent reply arrives
        // after the screen is gone. The consent page must still be started.
        controller.pause().stop().destroy()
        assertEquals(WebViewActicity::class.java.name, waitForStarted().component!!.className)
    }

    /** Walks a new sign-up through the login step, the skipped car step and the info step to the summary. */
    private fun signUpToSummary(signUp: SignUpActivity) {
        // Unlike the click in signUpInFiveSteps, this one first asserts that the button is
        // enabled. A step whose fields failed validation therefore fails the test here instead of
        // the click silently doing nothing.
        fun click(id: Int) { assertTrue(signUp.findViewById<Button>(id).isEnabled); signUp.findViewById<Button>(id).performClick(); idle() }
        type(signUp, R.id.text_email, "malee@evcharger.example")
        type(signUp, R.id.text_password, "secret123")
        type(signUp, R.id.text_confirm_password, "secret123")
        click(R.id.button_submit)
        waitFor(message = "car step") { signUp.findViewById<Button>(R.id.button_skip) != null }
        click(R.id.button_skip)
        type(signUp, R.id.text_first_name, "Malee")
        type(signUp, R.id.text_last_name, "Suksai")
        type(signUp, R.id.text_telephone, "0810000002")
        click(R.id.button_submit)
    }

    /** The text a label of the success step highlights (its one span). */
    private fun highlighted(activity: Activity, id: Int): String {
        // The label must be a Spanned with exactly one CharacterStyle span, otherwise the cast or
        // single() throws. The result is the slice between that span's start and end, for example
        // exactly "Malee Suksai" within a longer thank-you sentence.
        val text = activity.findViewById<TextView>(id).text as Spanned
        val span = text.getSpans(0, text.length, CharacterStyle::class.java).single()
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
    }

    @Test
    fun signUpSuccessHighlightsNameAndEmailInThai() {
        // The language is saved before the screen launches, so the Thai texts are used. The
        // highlighted parts must still be exactly the name and the e-mail.
        prefs.saveLanguage("th")
        val signUp = launch<SignUpActivity>().get()
        signUpToSummary(signUp)
        signUp.findViewById<Button>(R.id.button_submit).performClick()
        waitFor(message = "success step") { signUp.findViewById<TextView>(R.id.label_notify_email) != null }
        assertEquals("Malee Suksai", highlighted(signUp, R.id.label_thank_you))
        assertEquals("malee@evcharger.example", highlighted(signUp, R.id.label_notify_email))
    }

    @Test
    fun signUpWhileServerIsDownShowsFailNotice() {
        val signUp = launch<SignUpActivity>().get()
        signUpToSummary(signUp)
        // Maintenance is set only at the summary, so only the final sign-up request fails. The
        // expected notice is the cancel-reservation failure message string.
        server.setMaintenance(true)
        signUp.findViewById<Button>(R.id.button_submit).performClick()
        waitFor(message = "fail notice") { dialogShown(signUp.getString(R.string.cancel_reservation_fail_alert_message)) }
    }

    @Test
    fun signUpCarStepOutlivesFailedLookups() {
        val signUp = launch<SignUpActivity>().get()
        signUpToSummary(signUp)
        server.setMaintenance(true)   // back at the car step, its look-ups are asked again and fail
        val crashes = ArrayList<Throwable>()   // an error no subscriber handles ends up here: on a device it kills the app
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        try {
            // Back is pressed once per wait round until the skip button shows again, since each
            // press moves back one step from the summary.
            waitFor(message = "back at the car step") { signUp.onBackPressed(); idle(); signUp.findViewById<Button>(R.id.button_skip) != null }
            settle()
            // No error may reach the global handler. Each failed look-up must be handled by its
            // own subscriber.
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            // Clears the handler in finally so later tests get RxJava's default behaviour even if
            // the assertion fails.
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
