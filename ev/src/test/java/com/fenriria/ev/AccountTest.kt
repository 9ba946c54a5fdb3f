package com.fenriria.ev

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.charger.repository.AppPreferences
import app.review2.FragmentActionLambda
import com.cytalor.presenter.ProfileFragment
import com.fenriria.ev.server.EvServer
import com.fenriria.ev.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.home.presenter.HomeFragment
import com.home.presenter.consent.AcceptTermAndPolicyFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.SessionManager

/**
 * The signed-in session. An access token that has expired is refreshed with the refresh token on the next call
 * (TokenAuthenticator), and logging out from the profile revokes the token on the server and clears what is stored.
 * A user who has not accepted the required terms (PDPA consents) is shown them before the home tabs; what they
 * accept is stored on the server.
 */
class AccountTest : EvAppTestBase() {
    private val session: SessionManager get() = GlobalContext.get().get(SessionManager::class)
    private val preferences: AppPreferences get() = GlobalContext.get().get(AppPreferences::class)

    private fun openProfile(main: MainActivity) {
        waitFor(message = "home tabs") { "Stations near you" in texts(main) }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_profile
    }

    /** A call to the stand-in with [authorization], as the app's client would make it; returns the status and body. */
    private fun call(path: String, authorization: String?, json: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(server.url(EvServer.API) + path)
            .apply { if (authorization != null) header("Authorization", authorization) }
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()
        OkHttpClient().newCall(request).execute().use { return it.code to it.body!!.string() }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnTheNextCall() {
        val main = signedInHome().get()
        val before = session.getToken()!!
        server.expireTokens()
        openProfile(main)
        // the CO2 figures come from the server (a failed call shows "0" placeholders)
        waitFor(message = "CO2 figures from the server") { "0.00 kg CO2 saved" in texts(main) }
        val after = session.getToken()!!
        assertNotEquals(before.token, after.token)
        assertNotEquals(before.refreshToken, after.refreshToken)
        assertEquals(401, call("profile/users/consents", before.token).first)
        assertEquals(200, call("profile/users/consents", after.token).first)
    }

    @Test
    fun logoutFromTheProfileRevokesTheTokenAndClearsTheSession() {
        val main = signedInHome().get()
        val token = session.getToken()!!.token
        openProfile(main)
        waitFor(message = "profile header") { "Somchai" in texts(main) }
        // the profile's sign-out dialog, which no row of the tree opens (README)
        FragmentActionLambda(1, profileTabScreen(main) as ProfileFragment).invoke()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "session cleared") { session.getToken() == null }
        assertNull(preferences.userKey)
        // the profile header drops the user's name
        waitFor(message = "signed-out header") { " - " in texts(main) }
        assertEquals(401, call("profile/users/consents", token).first)
    }

    @Test
    fun logoutWhileTheServerCannotBeReachedStillClearsTheSession() {
        val main = signedInHome().get()
        openProfile(main)
        waitFor(message = "profile header") { "Somchai" in texts(main) }
        // the device goes offline: the revocation fails
        server.close()
        FragmentActionLambda(1, profileTabScreen(main) as ProfileFragment).invoke()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "session cleared") { session.getToken() == null }
        assertNull(preferences.userKey)
    }

    @Test
    fun aNewUserAcceptsTheRequiredTermsBeforeTheHomeTabs() {
        val main = signedInHome("new.user@example.com").get()
        val host = main.supportFragmentManager.fragments.single() as NavHostFragment
        waitFor(message = "terms screen") { host.childFragmentManager.fragments.singleOrNull() is AcceptTermAndPolicyFragment }
        assertEquals("Terms and privacy policy", headerTitle(host.childFragmentManager.fragments.single().requireView()))
        fun shown() = shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data.orEmpty()
        fun visible(id: Int) = main.findViewById<View>(id)!!.visibility == View.VISIBLE
        waitFor(message = "terms of use") { "Use the service as intended." in shown() }
        // the first document is required: it can only be accepted
        assertTrue(visible(R.id.doneButton_2) && !visible(R.id.nextButton))
        main.findViewById<View>(R.id.doneButton_2)!!.performClick()
        waitFor(message = "privacy policy") { "We keep your data safe." in shown() }
        // a required document can only be accepted
        assertTrue(visible(R.id.doneButton_2))
        assertTrue(!visible(R.id.nextButton) && !visible(R.id.appCompatTextView_6))
        main.findViewById<View>(R.id.doneButton_2)!!.performClick()
        waitFor(message = "news and offers") { "Receive offers." in shown() }
        // the optional one can be passed over
        assertTrue(visible(R.id.nextButton))
        // the button that goes back to the previous document says so
        assertEquals("Previous", main.findViewById<android.widget.TextView>(R.id.appCompatTextView_6)!!.text.toString())
        main.findViewById<View>(R.id.nextButton)!!.performClick()
        waitFor(message = "home tabs") { host.childFragmentManager.fragments.singleOrNull() is HomeFragment && "Stations near you" in texts(main) }

        val accepted = JsonParser.parseString(call("profile/users/consents", session.getToken()!!.token).second)
            .asJsonObject.getAsJsonArray("data").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("TERMS", "PRIVACY"), accepted)
        val verify = call("mea-id/auth/users/verify", null, """{"email":"new.user@example.com"}""").second
        assertTrue(verify, JsonParser.parseString(verify).asJsonObject.get("requireConsent").asBoolean.not())
        // the profile of a user with no name yet shows no initial (it read "null")
        main.findViewById<View>(R.id.navigation_profile)!!.performClick()
        waitFor(message = "the new user's profile") { "0.00 trees planted" in texts(main) }
        assertFalse(texts(main).toString(), "null" in texts(main))
    }
}
