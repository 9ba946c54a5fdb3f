package com.fenriria.ev

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytalor.presenter.ProfileFragment
import com.cytalor.presenter.setting.SettingFragment
import com.fenriria.ev.view.MainActivity
import com.home.presenter.HomeFragment
import com.wallet.presenter.topup.TopUpFragment
import com.wallet.presenter.wallet.WalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController

/**
 * The signed-in home shell (MainActivity, its bottom-navigation tabs each in a nav host of their own): each tab tap
 * shows that tab alone, tapping the current tab takes it back to its first screen whose rows still open, system Back
 * goes back within a tab, and destroying the shell takes down the selected tab's nav host without an error; set up again
 * on another tab (a turn) or after a tab tapped before set-up, the tabs do the same, each tab keeping its own screens.
 */
class HomeShellTest : EvAppTestBase() {
    private lateinit var home: MainActivity

    /** The screen in front in the tab of graph [tab]. */
    private fun screen(tab: Int): Fragment? = tabHost(home, tab).childFragmentManager.fragments.lastOrNull()

    private fun tap(id: Int) {
        home.findViewById<View>(id)!!.performClick()
        idle(1_000)
    }

    private fun start(): ActivityController<MainActivity> {
        val shell = signedInHome()
        home = shell.get()
        waitFor(message = "home tabs") { "Stations near you" in texts(home) }
        return shell
    }

    /** The wallet tab, then top-up from its balance. */
    private fun topUp() {
        tap(R.id.navigation_wallet)
        waitFor(message = "wallet") { screen(R.id.navigation_wallet) is WalletFragment }
        screen(R.id.navigation_wallet)!!.requireView().findViewById<View>(R.id.balanceLayout)!!.performClick()
        waitFor(message = "top-up") { screen(R.id.navigation_wallet) is TopUpFragment }
    }

    @Test
    fun eachTabTapShowsThatTabAlone() {
        start()
        for (tab in listOf(R.id.navigation_wallet, R.id.navigation_inbox, R.id.navigation_profile, R.id.navigation_explore)) {
            tap(tab)
            assertEquals(listOf(tab), tabHosts(home).filter { it.isVisible }.map { it.navController.graph.id })
        }
    }

    @Test
    fun tappingTheCurrentTabGoesToItsFirstScreenWhoseRowsStillOpen() {
        start()
        tap(R.id.navigation_profile)
        val settings = { (screen(R.id.navigation_profile)!!.requireView().findViewById<ViewGroup>(R.id.profile_include_28)).getChildAt(0).performClick() }
        settings()
        waitFor(message = "settings") { screen(R.id.navigation_profile) is SettingFragment }
        tap(R.id.navigation_profile)
        waitFor(message = "profile again") { screen(R.id.navigation_profile) is ProfileFragment }
        settings()
        waitFor(message = "settings again") { screen(R.id.navigation_profile) is SettingFragment }
    }

    @Test
    fun systemBackWithinTheWalletTabStaysInIt() {
        start()
        topUp()
        home.onBackPressedDispatcher.onBackPressed()
        waitFor(message = "wallet again") { screen(R.id.navigation_wallet) is WalletFragment }
        assertFalse(home.isFinishing)
    }

    @Test
    fun aTurnOnTopUpKeepsTopUpAndBackReturnsToTheWallet() {
        val shell = start()
        topUp()
        home = shell.recreate().get()
        waitFor(message = "set up again") { (tabHosts(home).first().parentFragment as HomeFragment).navController != null }
        assertTrue(screen(R.id.navigation_wallet) is TopUpFragment)
        home.onBackPressedDispatcher.onBackPressed()
        waitFor(message = "wallet again") { screen(R.id.navigation_wallet) is WalletFragment }
    }

    @Test
    fun closingTheSignedInHomeShellDoesNotThrow() {
        signedInHome().pause().stop().destroy()
    }

    /** A turn on Profile sets the home up again; then Explore is tapped ([early]: also before that set-up). */
    private fun exploreAfterATurnOnProfile(early: Boolean) {
        val shell = start()
        tap(R.id.navigation_profile)
        home = shell.recreate().get()
        if (early) tap(R.id.navigation_explore)
        waitFor(message = "set up again") { (tabHosts(home).first().parentFragment as HomeFragment).navController != null }
        tap(R.id.navigation_explore)
        // its near-you list (the label above it reads the count once the list is set)
        waitFor(message = "explore again") { "Central Station Charging" in texts(home) }
    }

    @Test
    fun exploreShowsAfterTheHomeIsSetUpAgainOnProfile() = exploreAfterATurnOnProfile(early = false)

    @Test
    fun exploreTappedBeforeTheHomeIsSetUpAgainOnProfileShows() = exploreAfterATurnOnProfile(early = true)

    @Test
    fun exploreTurnedShowsItsNearYouListAgain() {
        val shell = signedInHome()
        waitFor(message = "near-you list") { "Central Station Charging" in texts(shell.get()) }
        home = shell.recreate().get()
        waitFor(message = "near-you list again") { "Central Station Charging" in texts(home) }
    }

    @Test
    fun closingAfterTabSwitchesDoesNotThrow() {
        val shell = start()
        tap(R.id.navigation_wallet)
        tap(R.id.navigation_explore)
        shell.pause().stop().destroy()
    }

    @Test
    fun backOnTopUpAfterAnEarlyWalletTapReturnsToTheWallet() {
        home = signedInHome().get()
        tap(R.id.navigation_wallet)
        waitFor(message = "wallet") { "Recent transactions" in texts(home) }
        screen(R.id.navigation_wallet)!!.requireView().findViewById<View>(R.id.balanceLayout)!!.performClick()
        waitFor(message = "top-up") { screen(R.id.navigation_wallet) is TopUpFragment }
        home.onBackPressedDispatcher.onBackPressed()
        waitFor(message = "wallet again") { screen(R.id.navigation_wallet) is WalletFragment }
        assertFalse(home.isFinishing)
    }
}
