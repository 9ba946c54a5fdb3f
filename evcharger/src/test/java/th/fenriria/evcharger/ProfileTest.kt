/*
 * Checks the profile screen and the car form against the test server. Each test signs in, launches
 * UserProfileActivity or CarProfileActivity, waits until the views are loaded, acts on them, and
 * then reads the outcome back from preferences and from the server through serverProfile. Child
 * screens are built with launch or Robolectric.buildActivity, and their results are handed back
 * with receiveResult, as pick does for each picker. Server maintenance mode drives the failure
 * cases, where the tests check what the screen opens or hides rather than its data.
 */
package th.fenriria.evcharger

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.model.CarProfile
import th.fenriria.evcharger.profile.UserProfileActivity
import th.fenriria.evcharger.profile.carprofile.CarProfileActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

/** Profile view and edit, my cars (sign-out starts from the drawer: MenuTest). */
class ProfileTest : AppTestBase() {

    /**
     * Reads the profile straight from the API with the stored token, so the assertions see what
     * the server holds and not the app's cache. execute() blocks, and the !! chain fails the test
     * on an empty body or result.
     */
    private fun serverProfile() =
        BaseRetrofit(BaseOkHttpClient(token = prefs.userToken, lang = "en").okHttpClient).getAPIService()
            .customerProfile.execute().body()!!.result!!

    /**
     * The layout becomes visible only once it has loaded, so callers get a screen with its data in
     * place.
     */
    private fun openProfile(): UserProfileActivity {
        signIn()
        val profile = launch<UserProfileActivity>().get()
        waitFor(message = "profile shown") { profile.findViewById<View>(R.id.user_profile_layout).visibility == View.VISIBLE }
        return profile
    }

    @Test
    fun profileShowsTheUserAndSavesANewName() {
        val profile = openProfile()
        // containsAll ignores order and extra texts, so other labels on the screen do not affect
        // the check.
        assertTrue(texts(profile).containsAll(listOf("Somchai", "Jaidee", DEMO_EMAIL, "0810000001")))

        profile.findViewById<View>(R.id.edit_user_name_button).performClick()
        profile.findViewById<EditText>(R.id.first_name_edit_text).setText("Somsak")
        profile.findViewById<Button>(R.id.save_user_name_button).performClick()
        // The shown name changes only after the save completes, so this wait also puts the server
        // check below after the request.
        waitFor(message = "name saved") { profile.findViewById<TextView>(R.id.first_name_text).text.toString() == "Somsak" }
        assertEquals("Somsak", serverProfile().firstname)
        // A raw text match, since the cached profile is stored in preferences as a JSON string.
        assertTrue(prefs.userProfile.contains("\"firstname\":\"Somsak\""))
    }

    /** Taps [button] of [host] once its list has loaded, picks row [index] of the picker it opens and hands the result back. */
    private fun pick(host: Activity, button: Int, index: Int) {
        var request: Intent? = null
        // The click is repeated on every poll because the button starts nothing until its list has
        // loaded, and polling stops at the first recorded start.
        waitFor(message = "picker opened") {
            host.findViewById<View>(button).performClick()
            request = shadowOf(host).nextStartedActivityForResult?.intent; request != null
        }
        // The picker class is read from the intent itself, so one helper serves every picker, and
        // setup() runs the picker through resume.
        val picker = Robolectric.buildActivity(Class.forName(request!!.component!!.className).asSubclass(Activity::class.java), request).setup().get()
        val list = picker.findViewById<ListView>(R.id.list_pick_item)
        // performItemClick needs a row view, and getView with a null convertView builds one from
        // the adapter without a layout pass.
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        shadowOf(host).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    @Test
    fun addedCarJoinsTheListAndTheServer() {
        val profile = openProfile()
        val cars = profile.findViewById<RecyclerView>(R.id.car_recycler)
        // The signed-in user starts with one car, so two are expected after the add.
        assertEquals(1, cars.adapter!!.itemCount)

        profile.findViewById<View>(R.id.add_button).performClick()
        val request = shadowOf(profile).nextStartedActivityForResult.intent
        val car = launch<CarProfileActivity>(request).get()
        pick(car, R.id.button_profile_brand_car, 0)      // Nissan
        pick(car, R.id.button_profile_model_car, 0)      // Leaf, which brings its connector (CHAdeMO)
        pick(car, R.id.button_profile_province, 0)
        car.findViewById<EditText>(R.id.text_profile_car_number).setText("2ขข5678")
        val submit = car.findViewById<Button>(R.id.btn_submit_customer_car)
        // The button is enabled here only after the three picks and the plate entry.
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitFor(message = "car saved") { car.isFinishing }
        shadowOf(profile).receiveResult(request, shadowOf(car).resultCode, shadowOf(car).resultIntent)
        idle()

        assertEquals(2, cars.adapter!!.itemCount)
        val held = serverProfile().car!!
        // single fails if the plate is missing or appears twice, and the model picked at row 0 is
        // stored as M1.
        assertEquals("M1", held.single { it.carNumber == "2ขข5678" }.carModelId)
    }

    @Test
    fun profileWithNothingCachedShowsAndKeepsTheServerEmailOnRename() {
        signIn()
        // Removing the cached profile makes the screen depend on the server's copy, and the rename
        // must still write the email into the new cache.
        prefs.deleteKey("userprofile")
        val profile = launch<UserProfileActivity>().get()
        waitFor(message = "profile shown") { profile.findViewById<View>(R.id.user_profile_layout).visibility == View.VISIBLE }
        profile.findViewById<View>(R.id.edit_user_name_button).performClick()
        profile.findViewById<EditText>(R.id.first_name_edit_text).setText("Somsak")
        profile.findViewById<Button>(R.id.save_user_name_button).performClick()
        waitFor(message = "name saved") { prefs.userProfile.contains("\"firstname\":\"Somsak\"") }
        assertTrue(prefs.userProfile.contains("\"email\":\"$DEMO_EMAIL\""))
    }

    @Test
    fun profileUnderMaintenanceOpensTheNoticeWithoutAFailAlert() {
        signIn()
        // Maintenance is set before launch, so the first profile request already meets it.
        server.setMaintenance(true)
        launch<UserProfileActivity>()
        assertEquals(MaintainActivity::class.java.name, waitForStarted().component!!.className)
        // Only AlertDialogs are ruled out, so a progress dialog may still be among the shown ones.
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog })
    }

    @Test
    fun carScreenStopsWaitingWhenItsListsFail() {
        val profile = openProfile()
        // Maintenance is switched on after the profile has loaded, so only the car form's list
        // requests fail.
        server.setMaintenance(true)
        profile.findViewById<View>(R.id.add_button).performClick()
        launch<CarProfileActivity>(shadowOf(profile).nextStartedActivityForResult.intent)
        // The latest dialog is the car form's progress dialog, and the wait passes once it has
        // been dismissed after the failed requests.
        waitFor(message = "progress hidden") { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun carSavedWithoutAModelAsksForOneBeforeSaving() {
        signIn()
        val held = serverProfile().car!!.single()
        // Edit mode with an empty model id, as a car saved without a model would arrive. The other
        // fields are copied from the server's car.
        val car = launch<CarProfileActivity>(Intent(context, CarProfileActivity::class.java).putExtra("FACE", "FACE_EDIT").putExtra("CAR_ITEM",
            CarProfile(held.carId, held.carBrandId, "", held.carName, held.carNumber, held.carProvince, held.carConnectorTypeId))).get()
        // The model button becomes enabled once its list has loaded, and picking before that would
        // open nothing.
        waitFor(message = "lists loaded") { !ShadowDialog.getLatestDialog().isShowing && car.findViewById<View>(R.id.button_profile_model_car).isEnabled }
        val submit = car.findViewById<Button>(R.id.btn_submit_customer_car)
        // The button is disabled because the model is missing, even though every other field is
        // filled.
        assertFalse(submit.isEnabled)
        pick(car, R.id.button_profile_model_car, 0)
        assertTrue(submit.isEnabled)
    }
}
