/*
 * Runs the app's navigation drawer: it shows the signed-in user's name, email and picture and CO2
 * and tree totals, and routes menu taps to other screens or to the host. onActivityCreated builds
 * a NavigationPresenter over a shared MeaPreferenceManager, wires every menu click, and asks the
 * presenter to check the token. The presenter then drives the UI through the ViewListener methods.
 * Whether the stored userToken is set decides which menu groups and the history item are visible.
 * Results from the profile and settings screens come back through onActivityResult, which signs
 * out or restarts the host activity.
 */
package th.fenriria.evcharger.map.navigation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.map.MapContract
import th.fenriria.evcharger.map.contactus.ContactUsActivity
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.map.historycharge.HistoryChargeActivity
import th.fenriria.evcharger.model.UserProfile
import th.fenriria.evcharger.model.remote.response.CustomerCumulativeResponse
import th.fenriria.evcharger.profile.UserProfileActivity
import th.fenriria.evcharger.rfid.RfidActivity
import th.fenriria.evcharger.setting.SettingActivity
import th.fenriria.evcharger.signup.SignUpActivity
import th.fenriria.evcharger.util.AppConstants
import th.fenriria.evcharger.util.ImageUtil
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class NavigationFragment : Fragment(), NavigationContract.ViewListener {

    companion object {

        fun newInstance(): NavigationFragment = NavigationFragment()
    }

    /**
     * Set through setPresenter or replaced in onActivityCreated; lifecycle calls that reach it
     * before then throw because it is lateinit.
     */
    private lateinit var mPresenter: NavigationContract.PresenterListener

    /**
     * Stays null until onActivityCreated. The click handlers use safe calls, but setSignOut uses
     * !! and throws if it runs earlier.
     */
    private var preference: MeaPreferenceManager? = null

    /**
     * Host callback for the items the host handles itself; while it is null, those items do
     * nothing when tapped.
     */
    private var onClickFromNavigation: OnClickFromNavigation? = null

    private var mapPresent: MapContract? = null


    /**
     * Any presenter passed in here is overwritten when onActivityCreated creates its own
     * NavigationPresenter.
     */
    override fun setPresenter(presenter: NavigationContract.PresenterListener) {
        this.mPresenter = presenter
    }

    fun setOnClickFromNavigation(onClickFromNavigation: OnClickFromNavigation?) {
        this.onClickFromNavigation = onClickFromNavigation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_navigation, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The manager is created first because the presenter is built on it and the fragment keeps
        // the same instance for its own token checks.
        val manager = MeaPreferenceManager.newInstance(requireContext())
        preference = manager

        mPresenter = NavigationPresenter(this, manager)


        // User details are requested only when a token exists, so a signed-out drawer keeps its
        // default header.
        mPresenter.checkToken(object : MapActivity.CheckAfterToken {
            override fun checkToken(haveToken: Boolean) {
                    if (haveToken)
                    {
                        mPresenter.requestUserDetail()
                    }
            }
        })



        requireView().findViewById<View>(R.id.sign_in_button).setOnClickListener {
            onClickFromNavigation?.onSignInClick()
        }
        requireView().findViewById<View>(R.id.sign_up_button).setOnClickListener {
            val intent = Intent(requireContext(), SignUpActivity::class.java)
            // SINGLE_TOP reuses a sign-up screen that is already on top instead of stacking
            // another one on repeated taps.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        requireView().findViewById<View>(R.id.consent).setOnClickListener {
            onClickFromNavigation?.onClickConsent(true)
        }

        val tvVersion = requireView().findViewById<TextView>(R.id.build_version)
        // The version text comes from a fixed literal rather than package info, so it gives
        // "Version : 2.3.0" whatever build is installed.
        tvVersion.text = String.format("Version : %s", "2.3.0")
        val tvRoutePlanning = requireView().findViewById<TextView>(R.id.tv_navigetion_route_planning)
        tvRoutePlanning.setOnClickListener { startActivity(RoutePlanningActivity.getIntent(requireContext())) }

        requireView().findViewById<View>(R.id.tv_navigetion_contact).setOnClickListener { startActivity(Intent(requireContext(), ContactUsActivity::class.java))

        }

        requireView().findViewById<View>(R.id.navigation_service_text_view).setOnClickListener {

            onClickFromNavigation?.onClickService(true)
        }

        requireView().findViewById<View>(R.id.tv_navigetion_smart_charge).setOnClickListener {


            onClickFromNavigation?.onClickSmartChage(true)
        }

        requireView().findViewById<View>(R.id.tv_history_charge).setOnClickListener { startActivity(Intent(requireContext(), HistoryChargeActivity::class.java)) }

        requireView().findViewById<View>(R.id.tv_navigation_rfid).setOnClickListener { startActivity(RfidActivity.getIntent(requireContext())) }

        // The request code links this launch to the restart branch in onActivityResult.
        requireView().findViewById<View>(R.id.tv_navigation_setting).setOnClickListener { startActivityForResult(Intent(requireContext(), SettingActivity::class.java), AppConstants.REQUEST_SETTING_LANG) }
        requireView().findViewById<View>(R.id.tv_navigation_complain).setOnClickListener {
            onClickFromNavigation?.onClickComplain(true)}

        // The profile screen opens only when the token is both non-null and non-empty; each
        // opening logs a "User_Profile" analytics event before launch.
        requireView().findViewById<View>(R.id.user_profile_layout).setOnClickListener {
            if (preference?.userToken != null) {
                if (preference?.userToken!!.isNotEmpty()) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("User_Profile", Bundle().apply {
                        putString("Action", getString(R.string.Display))
                    })
                    // REQUEST_SIGNOUT lets onActivityResult sign the user out when the profile
                    // screen returns RESULT_OK.
                    startActivityForResult(Intent(requireContext(), UserProfileActivity::class.java), AppConstants.REQUEST_SIGNOUT)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks need RESULT_OK, so cancelling either screen leaves state unchanged.
        if (requestCode == AppConstants.REQUEST_SIGNOUT && resultCode == Activity.RESULT_OK) {
            setSignOut()
        }

        if (requestCode == AppConstants.REQUEST_SETTING_LANG && resultCode == Activity.RESULT_OK) {
            // The host is recreated from its own launching intent: it is finished and then started
            // again with that intent.
            val intent = activity?.intent
            activity?.finish()
            startActivity(intent)
        }
    }

    /**
     * Clears the stored token and profile keys before anything else, so the presenter request that
     * follows already runs without them. It then relaunches the host's intent, hides the history
     * item, tells the host, and resets the picture to the default icon.
     */
    override fun setSignOut() {
        preference!!.deleteKey("tokenservice")
        preference!!.deleteKey("userprofile")

        mPresenter.requestUserDetail()

        val intent = requireActivity().intent
        startActivity(intent)

        var mHistory: TextView = requireView().findViewById(R.id.tv_history_charge)
        mHistory.visibility = View.GONE

        onClickFromNavigation?.onSignOutClick()
        requireView().findViewById<ImageView>(R.id.image_profile).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icn_profile_black))
    }

    /**
     * Tries the string as base64 first. If decoding throws, the catch passes the raw string to
     * Glide as a URL or path. Glide load failures do not reach the catch; they show the error
     * drawable, which is the same person icon used as the placeholder.
     */
    override fun showProfileImage(imageProfile: String) {
        val requestOptions = RequestOptions().apply {
            placeholder(R.drawable.ic_person_black_24dp)
            error(R.drawable.ic_person_black_24dp)
        }

        // Profile image may be a base64 string or a URL
        try {
            val bitmap = ImageUtil.getInstance().base64ToBitmap(imageProfile)
            Glide.with(requireContext()).asBitmap().load(bitmap).apply(requestOptions)
                    .into(requireView().findViewById(R.id.image_profile))
        } catch (e: Exception) {
            Glide.with(requireContext()).load(imageProfile).apply(requestOptions)
                    .into(requireView().findViewById(R.id.image_profile))
        }
    }

    override fun showUserDetail(firstName: String, lastName: String, email: String) {
        val tvUsername = requireView().findViewById<TextView>(R.id.text_username)
        // The first and last name are joined with one space, so "A" and "B" give "A B".
        tvUsername.text = String.format("%s %s", firstName, lastName)
        val tvEmail = requireView().findViewById<TextView>(R.id.text_email)
        tvEmail.text = email
    }

    override fun hideHistoryCharge() {
        val tvHistoryCharge = requireView().findViewById<TextView>(R.id.tv_history_charge)
        tvHistoryCharge.visibility = View.GONE

    }

    /**
     * In both branches the RFID and consent items stay hidden. Only the after-login group, service
     * and complaint visibility switch on the token.
     */
    override fun showMenu() {
        if (preference?.userToken != "") {
            requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_afterlogin).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.constraint_before_login).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.navigation_service_text_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_navigation_rfid).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_navigation_complain).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.consent).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_afterlogin).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.navigation_service_text_view).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraint_before_login).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_navigation_rfid).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_navigation_complain).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.consent).visibility = View.GONE
        }

    }

    /**
     * Lets callers check that the fragment is attached before they call view methods, which use
     * requireView and requireContext and throw when it is detached.
     */
    override fun isAttach(): Boolean {

        return isAdded
    }

    /**
     * Runs after onActivityCreated, so mPresenter is initialized. The history item is shown only
     * for a non-null, non-empty token and hidden otherwise.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.start()
        if (preference?.userToken != null) {
            if (preference?.userToken != "") {
                val mHistory: TextView = requireView().findViewById(R.id.tv_history_charge)
                mHistory.visibility = View.VISIBLE
            } else {
                val mHistory: TextView = requireView().findViewById(R.id.tv_history_charge)
                mHistory.visibility = View.GONE
            }
        } else {
            val mHistory: TextView = requireView().findViewById(R.id.tv_history_charge)
            mHistory.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()

        // The same check repeats on every resume, so the header is refreshed after returning from
        // the profile, sign-in or other screens.
        mPresenter.checkToken(object : MapActivity.CheckAfterToken {
            override fun checkToken(haveToken: Boolean) {
                if (haveToken)
                {
                    mPresenter.requestUserDetail()
                }
            }
        })
    }

    override fun onStop() {
        // The presenter is stopped before the fragment itself stops.
        mPresenter.stop()
        super.onStop()
    }

    /**
     * Only "success" updates the view. It writes both totals with two decimals in the default
     * locale, so 12.345 becomes "12.35". "fail" and any other status leave the view unchanged.
     */
    override fun setCustomerCumulativeResult(response: CustomerCumulativeResponse) {
        when {

            response.status == "success" -> {


                val constraintlayoutMenu: ConstraintLayout? = requireView().findViewById(R.id.constraint_layout_afterlogin)
                // The two text views are written only when the after-login container exists in the
                // current layout.
                if (constraintlayoutMenu != null) {

                    requireView().findViewById<TextView>(R.id.co_menu_new)

                            .text = String.format("%.2f", response.result.cumulativeco2)
                    requireView().findViewById<TextView>(R.id.tree_menu_new)

                            .text = String.format("%.2f", response.result.cumulativetree)
                }
            }

            response.status == "fail" -> {
            }
        }
    }


    /**
     * The single button has no listener, so tapping it only closes the dialog.
     */
    override fun showAlertFail() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(R.string.mistake)
                .setNegativeButton(R.string.ok, null)
                .create()
                .show()

    }

    override fun setHaveNotProfile(): UserProfile {
        // Fallback profile with an empty first field and the username string resource.
        return UserProfile("", getString(R.string.text_username))

    }

    /**
     * Implemented by the host for actions it handles itself. This fragment always passes true for
     * each Boolean argument.
     */
    interface OnClickFromNavigation {

        fun onSignInClick()

        fun onSignOutClick()

        fun onClickConsent(isClickConsent: Boolean)

        fun onClickService(isClickService: Boolean)

        fun onClickSmartChage(isClickSmartChage: Boolean)

        fun onClickComplain(isClickComplain: Boolean)

    }

}
