/*
 * Hosts the map screen and wires its parts together. The map and navigation-menu fragments are
 * found by tag or created, and each is handed to its presenter as that presenter's view, with one
 * shared preference manager. Callbacks from both fragments land here. Menu choices either add a
 * web-content fragment over the map container, open another activity, or open, close and lock the
 * drawer. onResume rechecks the stored token and bottom-sheet state on each return to decide
 * whether the QR-code button is shown.
 */
package th.fenriria.evcharger.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import th.fenriria.evcharger.R
import th.fenriria.evcharger.WebViewActicity
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.map.contactus.ContactUsFragment
import th.fenriria.evcharger.map.historycharge.HistoryChargeFragment
import th.fenriria.evcharger.map.navigation.NavigationContract
import th.fenriria.evcharger.map.navigation.NavigationFragment
import th.fenriria.evcharger.map.navigation.NavigationPresenter
import th.fenriria.evcharger.map.servicecheck.ServiceCheckFragment
import th.fenriria.evcharger.model.remote.cancel.CancelRepo
import th.fenriria.evcharger.model.remote.cancel.RemoteCancel
import th.fenriria.evcharger.model.remote.nearby.RemoteStationNearby
import th.fenriria.evcharger.model.remote.nearby.StationNearbyRepo
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapActivity : BaseActivity(), MapFragment.OnFragmentInteractionListener, NavigationFragment.OnClickFromNavigation {

    private lateinit var mapPresenter: MapPresenter
    private lateinit var mPreferences: MeaPreferenceManager
    private lateinit var mapFragment: MapContract.ViewListener
    private lateinit var navigationPresenter: NavigationPresenter
    private var checkAfterToken:CheckAfterToken? = null
    private var viewContract:View ?= null
    /**
     * viewContract and viewHistory are only read in showMenuButton, which makes them clickable
     * again; while they are null that step is skipped.
     */
    private var viewHistory:View ?= null

    /**
     * setContentView must come first, because the fragment containers, drawer and menu button it
     * looks up all come from activity_map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_map)

        mPreferences = MeaPreferenceManager.newInstance(applicationContext)

        // After recreation the fragment manager still holds the tagged fragment, so this returns
        // the existing one instead of adding a second copy.
        findOrCreateMenu().apply {
            setOnClickFromNavigation(this@MapActivity)
            // The fragment itself is the presenter's view; the as-casts throw ClassCastException
            // if NavigationFragment or the preference manager does not implement the target
            // interface.
            navigationPresenter = NavigationPresenter(
                this as NavigationContract.ViewListener,
                mPreferences as MeaPreferenceContact
            )
        }

        findViewById<ImageButton>(R.id.navigation_menu_button).setOnClickListener {
            findViewById<DrawerLayout>(R.id.nav_menu_drawer).openDrawer(GravityCompat.START)
        }

        // The map fragment must exist before MapPresenter is built, because the presenter receives
        // it as its view. The commit is only scheduled, so the fragment may not be attached yet at
        // this point.
        mapFragment = (findOrCreateMapFragment() as MapContract.ViewListener)
        mapPresenter = MapPresenter(
            mapFragment,
            mPreferences as MeaPreferenceContact,
            RemoteCancel() as CancelRepo,
            RemoteStationNearby() as StationNearbyRepo
        )

        val userToken = mPreferences.userToken
        // The consent check runs only for a signed-in user, and it expects a stored profile
        // whenever a token exists.
        if (userToken.isNotEmpty()) {
            // uid is the quoted value of the first comma-separated field (the id) of the stored profile
            val uid = mPreferences.userProfile.split(",")[0].split(":")[1].split('"')[1]
            // For a profile beginning {"id":"42",... the splits give {"id":"42" then "42" then 42.
            // A profile without a colon or quotes in its first field makes the indexing throw and
            // ends onCreate.
            mapPresenter.checkConsent(uid, userToken)
        }
    }

    override fun onResume() {
        super.onResume()
        // The QR button shows only for a signed-in user whose stored sheet state is neither
        // "reserved" nor "charging". Every other case, including an empty token, hides it and
        // reports false to checkAfterToken.
        if (mPreferences.userToken.isNotEmpty() && mPreferences.bottomSheetState != ("reserved") && mPreferences.bottomSheetState != ("charging")) {
            checkAfterToken?.checkToken(true)
            mapPresenter.showPresenterQRCodeButton()
        }
        else {
            checkAfterToken?.checkToken(false)
            mapPresenter.hidePresenterQRCodeButton()
        }
    }

    override fun setTokenExpire() {
        navigationPresenter.requestUserDetail()
        navigationPresenter.requestHideHistoryCharge()
        // Relaunches the activity with the intent that started it, after the menu is told to
        // reload user details and hide charge history.
        startActivity(intent)
    }

    override fun hideNavigationMenu() {
        findViewById<DrawerLayout>(R.id.nav_menu_drawer).closeDrawer(GravityCompat.START)
    }
    override fun hideMenuButton() {
        findViewById<ImageButton>(R.id.navigation_menu_button).visibility = View.GONE
    }
    /**
     * Runs after an overlay fragment closes. The menu button stays hidden while
     * getStatusBottomSheet reports true.
     */
    override fun showMenuButton() {
        mapPresenter.isShowFragment(false)
        if(mapPresenter.getStatusBottomSheet()){
            findViewById<ImageButton>(R.id.navigation_menu_button).visibility = View.GONE
        }else{
            findViewById<ImageButton>(R.id.navigation_menu_button).visibility = View.VISIBLE
        }
        viewContract?.isClickable = true
        viewHistory?.isClickable = true
    }

    /**
     * Tag "MAP" is the lookup key, and the else branch assumes that tag always holds a
     * MapFragment.
     */
    private fun findOrCreateMapFragment(): MapFragment {

        val mapFragment: MapFragment
        if (supportFragmentManager.findFragmentByTag("MAP") == null) {
            mapFragment = MapFragment.newInstant()
            supportFragmentManager.beginTransaction()
                .replace(R.id.map_fragment_layout, mapFragment, "MAP").commit()
        } else {
            mapFragment = supportFragmentManager.findFragmentByTag("MAP") as MapFragment
        }
        return mapFragment
    }

    private fun findOrCreateMenu(): NavigationFragment {
        val menuFragment: NavigationFragment
        if (supportFragmentManager.findFragmentByTag("NAVIGATION") == null) {
            menuFragment = NavigationFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.navigation_menu_layout, menuFragment, "NAVIGATION").commit()
        } else {
            menuFragment =
                supportFragmentManager.findFragmentByTag("NAVIGATION") as NavigationFragment
        }
        return menuFragment
    }

    override fun onSignOutClick() {
        mapPresenter.requestSignOut()

    }

    /**
     * Builds a request URL carrying the current user token as a query parameter and adds a
     * ServiceCheckFragment over the map. Because it uses add rather than replace, the map fragment
     * stays underneath. No tag or back-stack entry is set, so onBackPressed's tag checks never
     * match this fragment.
     */
    override fun onClickService(isClick: Boolean) {
        if(isClick){

            val url = "https://ev-service.example/WebEV/request?token=${MeaPreferenceManager.newInstance(this).userToken}"
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down )
                .add(R.id.map_fragment_layout,ServiceCheckFragment.newInstance(url)).commit()
        }
    }

    /**
     * Same flow as onClickService; the menu query parameter selects smart-charge.
     */
    override fun onClickSmartChage(isClick: Boolean) {
        if(isClick){
            val url = "https://ev-service.example/WebEV/request?menu=smart-charge&token=${MeaPreferenceManager.newInstance(this).userToken}"
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down )
                .add(R.id.map_fragment_layout,ServiceCheckFragment.newInstance(url)).commit()
        }
    }

    override fun goToConsent() {
        val userToken: String = MeaPreferenceManager.newInstance(this).userToken
    }

    /**
     * Same flow as onClickService, with the menu parameter set to complain.
     */
    override fun onClickComplain(isClick: Boolean) {
        if(isClick){
            val url = "https://ev-service.example/WebEV/request?menu=complain&token=${MeaPreferenceManager.newInstance(this).userToken}"
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down )
                .add(R.id.map_fragment_layout,ServiceCheckFragment.newInstance(url)).commit()
        }
    }
    /**
     * Back presses are handled in priority order. An open drawer closes first. Otherwise a
     * ContactUsFragment tagged "contract" or a HistoryChargeFragment tagged "history" is removed,
     * and showMenuButton restores the menu. Only when none of these applies does the default back
     * behavior run.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.nav_menu_drawer).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.nav_menu_drawer).closeDrawer(GravityCompat.START)
        } else if (supportFragmentManager.findFragmentByTag("contract") is ContactUsFragment) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down )
                .remove(supportFragmentManager.findFragmentByTag("contract") as ContactUsFragment)
                .commit()
            showMenuButton()
        } else if (supportFragmentManager.findFragmentByTag("history") is HistoryChargeFragment) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down )
                .remove(supportFragmentManager.findFragmentByTag("history") as HistoryChargeFragment)
                .commit()
            showMenuButton()
        } else {
            super.onBackPressed()
        }
    }

    override fun hideTabMenu() {
        findViewById<DrawerLayout>(R.id.nav_menu_drawer).closeDrawer(GravityCompat.START)
        // Locking it closed stops a swipe from reopening the drawer until showTabMenu unlocks it.
        findViewById<DrawerLayout>(R.id.nav_menu_drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
    override fun showTabMenu() {
        // Reverses hideTabMenu: it unlocks the drawer, then opens it.
        findViewById<DrawerLayout>(R.id.nav_menu_drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        findViewById<DrawerLayout>(R.id.nav_menu_drawer).openDrawer(GravityCompat.START)
    }

    override fun onSignInClick() {
        mapPresenter.requestSignIn()
    }

    override fun onClickConsent(isClick: Boolean) {
        if (isClick) {
            val userToken: String = MeaPreferenceManager.newInstance(this).userToken
            val intent = Intent(this, WebViewActicity::class.java)
            // The URL ends with an empty token= parameter, and the token travels separately in the
            // TOKEN extra; WebViewActicity receives both.
            intent.putExtra("URL", "https://ev-consent.example/deactivate-consent?token=")
            intent.putExtra("TOKEN", userToken)
            startActivity(intent)
        }
    }
    /**
     * Implementations receive the result of onResume's check; hasToken is true only in the branch
     * that shows the QR-code button.
     */
    interface  CheckAfterToken{
        fun checkToken(hasToken : Boolean)
    }
}
