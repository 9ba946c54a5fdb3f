package com.fenriria.ev

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageAnalysis
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.station.detail.ConnectorListAdapter
import com.beldavik.presenter.ChargerActivity
import com.beldavik.presenter.charging.ChargingFragment
import com.beldavik.presenter.starting.StartChargingFragment
import com.dalsania.presenter.facilities.StationFacilitiesFragment
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment
import com.dalsania.presenter.reserve.services.ReserveServiceFragment
import com.dalsania.presenter.review.EditReviewDialogFragment
import com.dalsania.presenter.review.StationMyReviewFragment
import com.dalsania.presenter.review.StationReviewDetailFragment
import com.dalsania.presenter.review.StationReviewFragment
import com.dalsania.presenter.review.WriteReviewFragment
import com.dalsania.presenter.view.StationActivity
import com.dalsania.presenter.view.StationInfoFragment
import com.fenriria.ev.server.EvServer
import com.solradex.presenter.ScanQrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import station.adapter.ConnectorListAdapter as SheetConnectorListAdapter

/**
 * The station's screens. A station of the near-you list on the home shell opens on the map's station sheet, whose tap
 * opens the station screen (StationActivity); both list the station's connectors. The station screen shows its opening
 * hours, fee text and facilities. A review written there reaches the server and shows in the station's reviews. The
 * reserve button lists the station's chargers; a connector of a paid station is reserved on the service page, which
 * hands on to the charger flow. A charger's QR, seen by the scanner's camera, opens that station's page with its
 * services.
 * Also: the fee card and its information sheet, and the page of all facilities; the new review in the station page's
 * preview, the writer's own review (my reviews, its detail with the menu) edited, and deleted from the station's
 * review list; the charger flow showing the reservation (charger, countdown) and starting charging.
 */
@Config(qualifiers = "w411dp-h3000dp")
class StationTest : EvAppTestBase() {
    @Test
    fun stationFromTheNearbyList() {
        val station = openStation("Central Station Charging").get()
        assertEquals("LOC001", station.intent.getStringExtra("stationId"))
        waitFor(message = "station details") { "Near the mall" in texts(station) }
        val shown = texts(station)
        assertTrue(shown.toString(), shown.any { it.startsWith("Central Station Charging") } && "1 Rama IV Rd" in shown && "021234567" in shown)
        // the map's station sheet and the station page list its connectors, one row per standard (CCS2, TYPE2)
        assertEquals(2, connectorRows(sheet!!, SheetConnectorListAdapter::class.java))
        waitFor(message = "the station's connectors") { connectorRows(station.window.decorView, ConnectorListAdapter::class.java) == 2 }
        // both rows are seen in the section: the first does not fill it
        val list = find(station.window.decorView) { it is RecyclerView && it.adapter is ConnectorListAdapter } as RecyclerView
        waitFor(message = "both connector rows in view") { list.childCount == 2 && list.getChildAt(1).run { isShown && bottom <= list.height } }
    }

    /** The rows of the connector list (a RecyclerView with an adapter of [adapter]) under [root]. */
    private fun connectorRows(root: View, adapter: Class<*>): Int =
        (find(root) { it is RecyclerView && adapter.isInstance(it.adapter) } as RecyclerView?)?.adapter?.itemCount ?: 0

    @Test
    fun openingHoursFeesAndFacilities() {
        val station = openStation("Riverside Charging Hub").get()
        // the reviews summary comes last and shows the station again, which folds the opening hours: tap after it
        waitFor(message = "station details and reviews") { "By the pier" in texts(station) && "No reviews yet" in texts(station) }
        val shown = texts(station)
        assertTrue(shown.toString(), "On-peak 6 THB/kWh, off-peak 4 THB/kWh" in shown && "CAFE" in shown)
        find(station.window.decorView) { it.id == R.id.openingTimeToggle }!!.performClick()
        idle()
        assertTrue(texts(station).toString(), texts(station).any { "08:00" in it && "20:00" in it })
    }

    /** The fee card's information sheet and the page of all facilities, which the station's page opens. */
    @Test
    fun feeInformationAndAllFacilities() {
        val station = openStation("Central Station Charging").get()
        waitFor(message = "station details and reviews") { "Near the mall" in texts(station) && "No reviews yet" in texts(station) }
        // a station without tariff texts shows the fee card (on-peak 7, off-peak 5 per kWh; AC 20, DC 50 per hour), whose
        // information icon opens the fee sheet
        val fees = texts(station)
        assertTrue(fees.toString(), fees.containsAll(listOf("7.00 THB/kWh", "5.00 THB/kWh", "20.00 THB/hour", "50.00 THB/hour")))
        val info = fragment(station)
        find(station.window.decorView) { it.id == R.id.imageInformationChargingFee }!!.performClick()
        waitFor(message = "the fee sheet") { (info.childFragmentManager.findFragmentByTag("FeeInformationDialogFragment") as? DialogFragment)?.dialog?.isShowing == true }
        val sheet = info.childFragmentManager.findFragmentByTag("FeeInformationDialogFragment") as DialogFragment
        assertTrue(texts(sheet.dialog!!.window!!.decorView).toString(),
            texts(sheet.dialog!!.window!!.decorView).containsAll(listOf("Charging fee", "AC 20.00 THB/hour, DC 50.00 THB/hour")))
        sheet.dismiss()
        idle()
        // six facilities: the section lists five and a button opens the facilities page with all of them
        val shown = texts(station)
        assertTrue(shown.toString(), "SHOP" in shown && "LOUNGE" !in shown)
        find(station.window.decorView) { it.id == R.id.appCompatButton && it.isShown }!!.performClick()
        waitFor(message = "the facilities page") { fragment(station) is StationFacilitiesFragment }
        waitFor(message = "all six facilities") { texts(station).containsAll(listOf("Facilities", "WIFI", "TOILET", "CAFE", "RESTAURANT", "SHOP", "LOUNGE")) }
    }

    @Test
    fun writeAReview() {
        val station = openStation("Central Station Charging").get()
        waitFor(message = "no reviews yet") { "No reviews yet" in texts(station) }
        click(station.window.decorView, "Write a review")
        waitFor(message = "review form") { fragment(station) is WriteReviewFragment }
        // the form names the car shown with the review, and its send button says so
        waitFor(message = "the form's car") { texts(station).any { it.startsWith("Car shown with your review: ") && it.endsWith(" (set it in My car)") } }
        assertTrue(texts(station).toString(), "Submit" in texts(station))
        station.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        station.findViewById<EditText>(R.id.etComment)!!.setText("Fast and clean")
        idle()
        station.findViewById<View>(R.id.contentConfirm)!!.performClick()
        // back on the station: its rating is the new review's, and the review shows in its preview
        waitFor(message = "the station's new rating") { fragment(station) is StationInfoFragment && "4.0" in texts(station) }
        waitFor(message = "the review in the preview") { "Fast and clean" in texts(station) }
        assertTrue(texts(station).toString(), "No reviews yet" !in texts(station))
        val reviews = java.net.URL(server.url(EvServer.API) + "reviews/station/LOC001").readText()
        assertTrue(reviews, "Fast and clean" in reviews && "\"rating\":4" in reviews)
    }

    /** The review form names its writer (it showed the photo's address). */
    @Test
    fun theReviewFormNamesTheWriter() {
        val station = openStation("Central Station Charging").get()
        waitFor(message = "no reviews yet") { "No reviews yet" in texts(station) }
        click(station.window.decorView, "Write a review")
        waitFor(message = "the writer's name") { fragment(station) is WriteReviewFragment && "Somchai" in texts(station) }
    }

    /** The station page's heart saves the station, and its snackbar says so (its text was hidden). */
    @Test
    fun theHeartSavesTheStationAndSaysSo() {
        val station = openStation("Central Station Charging").get()
        waitFor(message = "station page") { fragment(station) is StationInfoFragment && "No reviews yet" in texts(station) }
        (fragment(station) as StationInfoFragment).binding.footerBinding.secondImage.performClick()
        waitFor(message = "the snackbar's text") { "Saved to Saved stations" in texts(station) }
    }

    /** The writer's own review, from the station's reviews through my reviews to its detail, whose menu edits it. */
    @Test
    fun editMyReview() {
        val station = openStation("Central Station Charging").get()
        writeReview(station, "Fast and clean")
        openReviews(station)
        click(station.window.decorView, "See all my reviews")
        waitFor(message = "my reviews") { fragment(station) is StationMyReviewFragment && "Fast and clean" in texts(station) }
        find(station.window.decorView) { it.id == R.id.reviewView }!!.performClick()
        waitFor(message = "the review's detail with its menu") { fragment(station) is StationReviewDetailFragment && "Fast and clean" in texts(station) }
        find(station.window.decorView) { it.id == R.id.drawableImage_ItemSimple && it.isShown }!!.performClick()
        click(editDialog(station).requireView(), "Edit review")
        waitFor(message = "the review form with the review") { fragment(station) is WriteReviewFragment && station.findViewById<EditText>(R.id.etComment)?.text.toString() == "Fast and clean" }
        station.findViewById<EditText>(R.id.etComment)!!.setText("Fast, clean and cheap")
        idle()
        station.findViewById<View>(R.id.contentConfirm)!!.performClick()
        waitFor(message = "the detail with the new text") { fragment(station) is StationReviewDetailFragment && "Fast, clean and cheap" in texts(station) }
        val reviews = java.net.URL(server.url(EvServer.API) + "reviews/station/LOC001").readText()
        assertTrue(reviews, "Fast, clean and cheap" in reviews && "\"Fast and clean\"" !in reviews)
    }

    /** The writer deletes the review from the author header of its row in the station's reviews. */
    @Test
    fun deleteMyReview() {
        val station = openStation("Central Station Charging").get()
        writeReview(station, "Fast and clean")
        openReviews(station)
        val row = find(station.window.decorView) { it.id == R.id.reviewBinding && "Fast and clean" in texts(it) }!!
        find(row) { it.id == R.id.item_ItemReview }!!.performClick()
        click(editDialog(station).requireView(), "Delete review")
        waitFor(message = "the delete question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "the review gone from the list") { fragment(station) is StationReviewFragment && "Fast and clean" !in texts(station) }
        val reviews = java.net.URL(server.url(EvServer.API) + "reviews/station/LOC001").readText()
        assertTrue(reviews, "Fast and clean" !in reviews)
    }

    /** The station page's review form, filled with four stars and [text], sent: back on the station page showing it. */
    private fun writeReview(station: StationActivity, text: String) {
        waitFor(message = "no reviews yet") { "No reviews yet" in texts(station) }
        click(station.window.decorView, "Write a review")
        waitFor(message = "review form") { fragment(station) is WriteReviewFragment }
        station.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        station.findViewById<EditText>(R.id.etComment)!!.setText(text)
        idle()
        station.findViewById<View>(R.id.contentConfirm)!!.performClick()
        waitFor(message = "the review in the preview") { fragment(station) is StationInfoFragment && text in texts(station) }
    }

    /** The review summary's button on the station page: the station's reviews, the user's own above them. */
    private fun openReviews(station: StationActivity) {
        click(station.window.decorView, "Show more")
        waitFor(message = "the station's reviews") { fragment(station) is StationReviewFragment && "My review" in texts(station) && texts(station).count { it == "Fast and clean" } == 2 }
        // a row's photo counter shows no text of its own (it read "Review")
        assertTrue(texts(station).toString(), "Review" !in texts(station))
    }

    private fun editDialog(station: StationActivity): EditReviewDialogFragment {
        waitFor(message = "the review menu") { (fragment(station) as? EditReviewDialogFragment)?.dialog?.isShowing == true }
        return fragment(station) as EditReviewDialogFragment
    }

    @Test
    fun reserveAConnector() {
        // another driver holds Charger B
        server.reserveFor("U1002", "EVSE002", "1")
        val station = openStation("Central Station Charging").get()
        waitFor(message = "station details") { "Near the mall" in texts(station) }
        click(station.window.decorView, "Reserve")
        waitFor(message = "the station's chargers") { fragment(station) is StationConnectorSeeMoreFragment && "Charger A" in texts(station) }
        assertTrue(texts(station).toString(), "RESERVED" in texts(station) && "NONE" !in texts(station))
        click(station.window.decorView, "RESERVE")
        waitFor(message = "service page") { fragment(station) is ReserveServiceFragment }
        waitFor(message = "the connector's charger, named once") { texts(station).any { it.split(Regex("\\s+")) == listOf("DC", "·", "Charger", "A") } }
        station.findViewById<View>(R.id.reserveButton)!!.performClick()
        waitFor(message = "charger flow") { nextStartedNot("android.content.pm.action.REQUEST_PERMISSIONS")?.let { charger = it; true } ?: false }
        assertEquals(ChargerActivity::class.java.name, charger!!.component!!.className)
        assertEquals("WAITING_TO_CHARGE", charger!!.getStringExtra("chargerStatus"))
        // the charger flow shows the reservation (its charger and countdown) and starts charging from it
        val flow = Robolectric.buildActivity(ChargerActivity::class.java, charger).setup().get()
        waitFor(message = "the reservation") { texts(flow).any { it.startsWith("Charger A") } && texts(flow).any { Regex("00:1\\d:\\d\\d").matches(it) } }
        assertTrue(texts(flow).toString(), texts(flow).any { it.trim() == "Charger A · connector 1" })
        val start = shownIn(flow) as StartChargingFragment
        val sessionId = start.viewModel!!.session!!.sessionId
        assertEquals("WAITING_TO_CHARGE", server.sessionStatus(sessionId))
        flow.findViewById<View>(R.id.actionLayout)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "charging started") { server.sessionStatus(sessionId) == "CHARGING" }
        waitFor(message = "the charging screen") { shownIn(flow) is ChargingFragment }
    }

    private fun shownIn(activity: ChargerActivity) =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.single()

    @Test
    fun scanAChargerQr() = scanOpensTheStation("{\"ChargePointID\":\"EVSE001\",\"ConnectorID\":\"1\"}")

    /** The operator's field form: "MEA" second, connector 001 and the charger's id in the fourth piece, no fifth. */
    @Test
    fun scanAFourPieceMeaChargerQr() = scanOpensTheStation("TH*MEA*E*001EVSE001")

    private fun scanOpensTheStation(qr: String) {
        signedInHome()
        while (nextStarted() != null) Unit
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        idle()
        // the camera hands the scanner's analyzer a frame showing the charger's QR
        val analyzer = ImageAnalysis::class.java.getDeclaredField("analyzer").apply { isAccessible = true }
            .get(scan.permissionLauncher) as ImageAnalysis.Analyzer
        analyzer.analyze(frame(qr))
        waitFor(message = "scan handled") { scan.isFinishing }
        val next = nextStarted()!!
        assertEquals(StationActivity::class.java.name, next.component!!.className)
        assertEquals("LOC001", next.getStringExtra("stationId"))
        assertTrue(next.getBooleanExtra("isOpenService", false))
    }

    private var charger: Intent? = null

    /** The map's station sheet openStation went through. */
    private var sheet: View? = null

    private fun nextStartedNot(action: String): Intent? {
        while (true) {
            val next = nextStarted() ?: return null
            if (next.action != action) return next
        }
    }

    /** Signed-in home, a tap on the station's row in the near-you list, a tap on its sheet: the station screen. */
    private fun openStation(name: String): ActivityController<StationActivity> {
        val main = signedInHome().get()
        waitFor(message = "stations near the user") { name in texts(main) }
        while (nextStarted() != null) Unit
        var row = find(main.window.decorView) { it is TextView && it.text.toString() == name }!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val sheet = main.findViewById<View>(R.id.stationDetailView)!!.also { this.sheet = it }
        waitFor(message = "station sheet") { sheet.isShown && name in texts(sheet) }
        tap(find(sheet) { it.id == R.id.relativeLayout }!!)
        val intent = nextStarted()!!
        assertEquals(StationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(StationActivity::class.java, intent).setup()
    }

    private fun fragment(activity: StationActivity) =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.last()

    private fun find(view: View, pred: (View) -> Boolean): View? {
        if (pred(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), pred)?.let { return it }
        return null
    }

    /** Clicks the shown view with [text], or the nearest ancestor that takes clicks. */
    private fun click(root: View, text: String) {
        var v = find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** A finger's tap (down and up) on [view]. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

}
