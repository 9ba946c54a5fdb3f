package com.fenriria.ev

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.component.view.photo.TakePhotoActivity
import com.cytalor.presenter.ProfileFragment
import com.cytalor.presenter.edit.ProfileEditFragment
import com.fenriria.ev.server.EvServer
import com.zalvabex.presenter.MyCarActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.SessionManager

/**
 * The profile tab shows the signed-in user's name and the CO2 saved and trees planted from the server, and its rows
 * open their screens (the car row my car; location and promotions, which have no screen, are hidden). The user's name
 * in the profile header opens the edit form filled from the server; a changed name and a gender picked from the
 * server's list are saved there, and the profile comes back showing the name; a photo taken for the profile is
 * uploaded and its stored path saved in the profile.
 */
class ProfileTest : EvAppTestBase() {

    private fun profile(): FragmentActivity {
        val home = signedInHome().get()
        waitFor(message = "home") { "Central Station Charging" in texts(home) }
        home.findViewById<View>(R.id.navigation_profile)!!.performClick()
        return home
    }

    /** The fragment the selected tab shows. */
    private fun shown(activity: FragmentActivity) = activity.supportFragmentManager.fragments.single()
        .childFragmentManager.fragments.single().childFragmentManager.fragments
        .filter { it.isVisible }.flatMap { it.childFragmentManager.fragments }.single()

    @Test
    fun profileShowsTheUserAndTheirCo2() {
        val home = profile()
        waitFor(message = "name and CO2 from the server") {
            texts(home).containsAll(listOf("Somchai", "0.00 kg CO2 saved", "0.00 trees planted"))
        }
        assertEquals("Profile", headerTitle(shown(home).requireView()))
        // the reward text shows, and its tap opens the interest page
        while (nextStarted() != null) Unit
        home.findViewById<TextView>(R.id.profile_include_34)!!.apply { assertTrue(isShown && text.isNotBlank()) }.performClick()
        waitFor(message = "the interest page") { nextStarted()?.dataString == "https://ev.example/interest/" }
    }

    @Test
    fun eachRowOpensItsScreenOrIsHidden() {
        val home = profile()
        waitFor(message = "profile") { "Somchai" in texts(home) }
        // location and promotions have no screen in the program: their rows are hidden
        for (row in listOf(R.id.profile_include_25, R.id.profile_include_30)) assertFalse(home.findViewById<View>(row)!!.isShown)
        // the header's end button sends the profile its event (it threw ClassCastException)
        (shown(home) as ProfileFragment).binding.headerView.findViewById<View>(R.id.ivEndButton)!!.performClick()
        // the car row opens my car
        home.findViewById<ViewGroup>(R.id.profile_include_29)!!.getChildAt(0).performClick()
        assertEquals(MyCarActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun editedNameAndGenderAreSaved() {
        val home = profile()
        waitFor(message = "profile") { "Somchai" in texts(home) }
        // the user's name in the profile header opens the edit form
        val name = (shown(home) as ProfileFragment).binding.header.nameText
        assertTrue(name.isShown)
        name.performClick()
        waitFor(message = "the edit form, filled") { shown(home) is ProfileEditFragment && "0812345678" in texts(home) }
        // each field names itself (they read only " *")
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Email *", "First name *", "Last name *", "Mobile number *")))
        assertEquals("Edit profile", headerTitle(shown(home).requireView()))
        editText((shown(home) as ProfileEditFragment).getBinding().firstNameInput).setText("Somsak")
        (shown(home) as ProfileEditFragment).getBinding().genderSelector.performClick()
        waitFor(message = "the genders from the server") { "Female" in texts(home) }
        tapText(home.window.decorView, "Female")
        waitFor(message = "the form with the chosen gender") { shown(home) is ProfileEditFragment && "Female" in texts(home) }
        (shown(home) as ProfileEditFragment).getBinding().saveButton.performClick()
        waitFor(message = "saved") { ShadowToast.getTextOfLatestToast() == "Your profile had been updated" }
        waitFor(message = "the profile with the new name") { shown(home) is ProfileFragment && "Somsak" in texts(home) }
        val saved = server.profile(InboxTest.USER)
        assertEquals("female", saved.get("gender").asString)
        assertEquals("Dee", saved.get("lastName").asString)
    }

    @Test
    fun aPhotoTakenForTheProfileIsUploadedAndSaved() {
        val home = profile()
        fun top() = profileTabScreen(home as com.fenriria.ev.view.MainActivity)
        waitFor(message = "profile") { "Somchai" in texts(home) }
        (top() as ProfileFragment).binding.header.nameText.performClick()
        waitFor(message = "the edit form, filled") { top() is ProfileEditFragment && "0812345678" in texts(home) }
        (top() as ProfileEditFragment).getBinding().dateLayout.performClick()
        waitFor(message = "photo method sheet") { top() is DialogFragment }
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        ((top() as DialogFragment).requireView() as ViewGroup).getChildAt(0).performClick()
        idle()
        val request = nextStarted()!!
        assertEquals(TakePhotoActivity::class.java.name, request.component!!.className)
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java, request).setup().get()
        camera.findViewById<View>(R.id.captureButton)!!.performClick()
        idle()
        camera.findViewById<View>(R.id.uploadButton)!!.performClick()
        waitFor(message = "camera screen done") { camera.isFinishing }
        // the form keeps the taken file for the upload as its result callback does (TakePhotoResultCallback.showPhoto; the
        // preview it also shows needs an image decoder that Robolectric cannot open on this JVM)
        val taken = shadowOf(camera).resultIntent.getSerializableExtra("take_photo_result") as File
        waitFor(message = "back on the form") { top() is ProfileEditFragment }
        ((top() as ProfileEditFragment).viewModel as com.cytalor.presenter.edit.ProfileEditViewModel).apply { photoFile = taken; photoChanged = true }
        (top() as ProfileEditFragment).getBinding().saveButton.performClick()
        waitFor(message = "saved") { ShadowToast.getTextOfLatestToast() == "Your profile had been updated" }
        // the profile keeps the path the media store gave the upload, in the folder the app names
        val photo = server.profile(InboxTest.USER).get("photo").asString
        assertTrue(photo, photo.startsWith("profile/"))
        assertTrue(photo, photo in server.mediaPaths())
    }

    /** A user with no name yet, as a new account has, and no photo opens the edit form (it crashed). */
    @Test
    fun aUserWithNoNameYetOpensTheEditForm() {
        val home = profile()
        waitFor(message = "profile") { "Somchai" in texts(home) }
        val session: SessionManager = GlobalContext.get().get(SessionManager::class)
        val token = session.getToken()!!.token
        val noName = Request.Builder().url(server.url(EvServer.API) + "ev/backend/users/profile").header("Authorization", token)
            .put("""{"displayName":""}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(noName).execute().use { assertEquals(200, it.code) }
        (shown(home) as ProfileFragment).binding.header.nameText.performClick()
        waitFor(message = "the edit form, filled") { shown(home) is ProfileEditFragment && "0812345678" in texts(home) }
    }

    private fun editText(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { editText(view.getChildAt(it)) }.getOrNull()
        }
}
