package com.fenriria.ev

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cytalor.presenter.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvabex.presenter.MyCarActivity
import com.zalvabex.presenter.edit.EditMyCarFragment
import com.zalvabex.presenter.mycar.MyCarFragment
import com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment
import com.zalvabex.presenter.selector.carband.CarBandFragment
import com.zalvabex.presenter.selector.carmodel.CarModelFragment
import com.zalvabex.presenter.selector.connectortype.ConnectorTypeFragment
import com.zalvabex.widget.MyCarSelectorBoxView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's my-car entry opens the user's cars from the server; a car added with a brand, a model and a
 * connector picked from the server's lookups is saved there and listed; a listed car opens in the edit screen and its
 * changes are saved there; a car deleted from its menu is gone from the server and the list.
 */
class MyCarTest : EvAppTestBase() {
    private lateinit var cars: MyCarActivity

    /** The screen the my-car activity's nav host shows. */
    private fun shown(): Fragment? =
        (cars.supportFragmentManager.fragments.firstOrNull() as NavHostFragment?)?.childFragmentManager?.fragments?.lastOrNull()

    private fun myCars() {
        val home = signedInHome().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_profile
        waitFor(message = "profile tab") { profileTabScreen(home) is ProfileFragment }
        // the my-car entry in the profile's info section (kept hidden by the screen; its click is the app's own)
        (profileTabScreen(home) as ProfileFragment).binding.info.field6.performClick()
        var intent: Intent? = nextStarted()
        while (intent != null && intent.component?.className != MyCarActivity::class.java.name) intent = nextStarted()
        cars = Robolectric.buildActivity(MyCarActivity::class.java, intent!!).setup().get()
        waitFor(message = "the user's cars") { shown() is MyCarFragment && "BYD Atto 3" in texts(cars) }
    }

    /** Taps the visible view that shows [text] (or the nearest parent with a click listener). */
    private fun tap(text: String) = tapText(cars.window.decorView, text)

    private fun edit(): EditMyCarFragment = shown() as EditMyCarFragment

    /** Opens a selector from the edit screen, then taps [entry] in it. */
    private fun pick(box: MyCarSelectorBoxView, selector: Class<out Fragment>, entry: String) {
        // the box takes its clicks on its inner container, once the form has shown the car so far
        waitFor(message = "the box enabled") { box.selected }
        MyCarSelectorBoxView.getBindingOf(box).container.performClick()
        waitFor(message = "${selector.simpleName} with $entry") { selector.isInstance(shown()) && findText(cars.window.decorView, entry) != null }
        tap(entry)
    }

    @Test
    fun aCarIsAddedAndEdited() {
        myCars()
        cars.findViewById<View>(R.id.addCarButton)!!.performClick()
        waitFor(message = "the empty car form") { shown() is EditMyCarFragment }
        pick(edit().getBinding().content.band, CarBandFragment::class.java, "MG")
        waitFor(message = "the form with the brand") { shown() is EditMyCarFragment }
        pick(edit().getBinding().content.model, CarModelFragment::class.java, "MG4")
        waitFor(message = "the form with the model") { shown() is EditMyCarFragment }
        pick(edit().getBinding().content.connector, ConnectorTypeFragment::class.java, "CCS2")
        assertEquals("Connector type", headerTitle(shown()!!.requireView()))
        (shown() as ConnectorTypeFragment).getBinding().button.performClick()
        waitFor(message = "the complete form") { shown() is EditMyCarFragment && edit().getBinding().content.confirmButton.isClickable }
        edit().getBinding().content.confirmButton.performClick()
        waitFor(message = "the list with the new car") { shown() is MyCarFragment && "MG MG4" in texts(cars) }
        val added = server.vehicles(InboxTest.USER).single { it.get("brand").asString == "MG" }
        assertEquals("MG4", added.get("model").asString)
        assertEquals("CCS2", added.getAsJsonArray("connectorType").single().asString)

        tap("MG MG4")
        waitFor(message = "the car in the edit form") { shown() is EditMyCarFragment && edit().getBinding().content.confirmButton.isClickable }
        // the form shows the listed car's brand, model and connector by their names
        assertEquals("MG", MyCarSelectorBoxView.getBindingOf(edit().getBinding().content.band).text.text.toString())
        assertEquals("MG4", MyCarSelectorBoxView.getBindingOf(edit().getBinding().content.model).text.text.toString())
        assertEquals("CCS2", MyCarSelectorBoxView.getBindingOf(edit().getBinding().content.connector).text.text.toString())
        // another brand clears the model and the connectors, which are picked again
        pick(edit().getBinding().content.band, CarBandFragment::class.java, "BYD")
        waitFor(message = "the form with the new brand") { shown() is EditMyCarFragment }
        pick(edit().getBinding().content.model, CarModelFragment::class.java, "Atto 3")
        waitFor(message = "the form with the new model") { shown() is EditMyCarFragment }
        pick(edit().getBinding().content.connector, ConnectorTypeFragment::class.java, "CHADEMO")
        (shown() as ConnectorTypeFragment).getBinding().button.performClick()
        waitFor(message = "the complete form") { shown() is EditMyCarFragment && edit().getBinding().content.confirmButton.isClickable }
        edit().getBinding().content.confirmButton.performClick()
        waitFor(message = "the list with the edited car") { shown() is MyCarFragment && "MG MG4" !in texts(cars) && texts(cars).count { it == "BYD Atto 3" } == 2 }
        val edited = server.vehicles(InboxTest.USER).single { it.get("vehicleId").asString == added.get("vehicleId").asString }
        assertEquals("BYD", edited.get("brand").asString)
        assertEquals("Atto 3", edited.get("model").asString)
        // the car keeps the connector type by its lookup name
        assertEquals("CHAdeMO", edited.getAsJsonArray("connectorType").single().asString)
    }

    @Test
    fun aCarDeletedFromItsMenuLeavesTheList() {
        myCars()
        tap("More")
        waitFor(message = "the car's menu") { shown() is MyCarMenuDialogFragment }
        (shown() as MyCarMenuDialogFragment).requireView().findViewById<View>(R.id.topLayout)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(message = "the emptied list") { shown() is MyCarFragment && "BYD Atto 3" !in texts(cars) && server.vehicles(InboxTest.USER).isEmpty() }
    }
}
