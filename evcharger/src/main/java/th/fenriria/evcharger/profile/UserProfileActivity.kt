package th.fenriria.evcharger.profile

import android.os.Bundle

import th.fenriria.evcharger.base.BaseActivity

/**
 * Hosts the user profile fragment; the presenter is created on every onCreate, before the
 * fragment's onActivityCreated uses it. RESULT_OK (set by the fragment) means "signed out".
 */
class UserProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself with the fragment in its constructor.
        UserProfilePresenter(findOrCreateUserProfileFragment())
    }

    private fun findOrCreateUserProfileFragment(): UserProfileFragment {
        if (supportFragmentManager.findFragmentByTag("USER_PROFILE") == null) {
            val fragment = UserProfileFragment()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, "USER_PROFILE").commit()
            return fragment
        } else {
            return supportFragmentManager.findFragmentByTag("USER_PROFILE") as UserProfileFragment
        }
    }

}
