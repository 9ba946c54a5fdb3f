package com.fenriria.ev

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.gartevex.presenter.TaxInvoiceActivity
import com.gartevex.presenter.TaxInvoiceFragment
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment
import com.gartevex.presenter.addtax.AddressSelectorBoxView
import com.gartevex.presenter.selector.AddressSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * The tax invoice of a charging session, as the charging summary opens it (TaxInvoiceActivity with the
 * session's transaction): the user's tax profile, adding one with its address from the address selectors, and the
 * request for the invoice.
 */
class TaxInvoiceTest : EvAppTestBase() {

    /** A charging session of the signed-in user, finished and paid; returns its transaction. */
    private fun paidSession(): String {
        val sessionId = server.reserveFor(USER, "EVSE001", "1")
        server.startFor(USER, sessionId)
        return server.stopFor(USER, sessionId)
    }

    /** The tax-invoice screen as the charging summary opens it (BiometricSession.openTaxInvoice). */
    private fun taxInvoice(transactionNo: String) = Robolectric.buildActivity(TaxInvoiceActivity::class.java,
        Intent(context, TaxInvoiceActivity::class.java).putExtra("transactionNo", transactionNo).putExtra("openFromProfile", false)).setup().get()

    private fun shown(activity: TaxInvoiceActivity): Fragment =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.last()

    @Test
    fun requestTheInvoiceForTheSavedTaxProfile() {
        val transactionNo = paidSession()
        server.taxProfileFor(USER, "0105556012341", "Somchai Co., Ltd.", "Bangkok", "10330")
        signedInHome()
        val screen = taxInvoice(transactionNo)
        waitFor(message = "the tax profile") { texts(screen).containsAll(listOf("Somchai Co., Ltd.", "0-1055-56012-34-1")) }
        screen.findViewById<View>(R.id.llHeader)!!.performClick()
        waitFor(message = "the request made") { server.taxRequestsFor(transactionNo) == 1L }
        waitFor(message = "the screen closed") { screen.isFinishing }
        // asking again for the same session: the server refuses, the program shows its own message for it
        val again = taxInvoice(transactionNo)
        waitFor(message = "the tax profile again") { "Somchai Co., Ltd." in texts(again) }
        again.findViewById<View>(R.id.llHeader)!!.performClick()
        waitFor(message = "the refusal shown") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.api_errors_text_6), ShadowToast.getTextOfLatestToast())
        assertEquals(1L, server.taxRequestsFor(transactionNo))
    }

    @Test
    fun anIncompleteTaxProfileIsRefused() {
        val transactionNo = paidSession()
        server.taxProfileFor(USER, "0105556012341", "Somchai Co., Ltd.", "", "")
        signedInHome()
        val screen = taxInvoice(transactionNo)
        waitFor(message = "the tax profile") { "Somchai Co., Ltd." in texts(screen) }
        screen.findViewById<View>(R.id.llHeader)!!.performClick()
        // the server refuses a profile without its address: the error is shown and the screen stays
        waitFor(message = "the server's refusal shown") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(0L, server.taxRequestsFor(transactionNo))
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun addATaxProfileWithItsAddress() {
        val transactionNo = paidSession()
        signedInHome()
        val screen = taxInvoice(transactionNo)
        waitFor(message = "the tax-invoice screen") { shown(screen) is TaxInvoiceFragment }
        assertEquals("Request tax invoice", headerTitle(shown(screen).requireView()))
        screen.findViewById<View>(R.id.clButton)!!.performClick()
        waitFor(message = "the tax profile form") { shown(screen) is AddTaxInvoiceFragment }
        assertEquals("Tax details", headerTitle(shown(screen).requireView()))
        val form = (shown(screen) as AddTaxInvoiceFragment).getBinding()
        // each field is named, a required one marked " *"
        val labels = texts(shown(screen).requireView())
        assertTrue(labels.toString(), labels.containsAll(listOf("Nationality *", "Tax ID *", "Floor", "Province")) && " *" !in labels)
        form.checkRadio.isChecked = true
        form.noFieldRadio.isChecked = true
        form.taxId.setText("0105556012341")
        form.company.setText("Somchai Co., Ltd.")
        form.buildingNumber.setText("99")
        // province, district and sub-district from the address selectors, the first entry of each
        for (box in listOf(form.province, form.district, form.subDistrict)) {
            AddressSelectorBoxView.bindingOf(box).containerLayout.performClick()
            waitFor(message = "the address selector") { shown(screen) is AddressSelectorFragment }
            val list = shown(screen).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            waitFor(message = "its entries") { list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor(message = "back on the form") { shown(screen) is AddTaxInvoiceFragment }
        }
        val filled = (shown(screen) as AddTaxInvoiceFragment).getBinding()
        waitFor(message = "save enabled") { filled.saveButton.isEnabled }
        filled.saveButton.performClick()
        waitFor(message = "the saved profile on the tax-invoice screen") {
            shown(screen) is TaxInvoiceFragment && texts(screen).containsAll(listOf("Somchai Co., Ltd.", "0-1055-56012-34-1"))
                    && texts(screen).any { "กรุงเทพมหานคร 10330" in it }
        }
    }

    private companion object {
        const val USER = "U1001"
    }
}
