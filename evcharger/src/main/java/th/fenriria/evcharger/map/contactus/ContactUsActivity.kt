package th.fenriria.evcharger.map.contactus

import android.os.Bundle

import th.fenriria.evcharger.base.BaseActivity

/**
 * Hosts ContactUsFragment, which needs no presenter and finishes this activity.
 */
class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the manager restores the fragment itself.
        if (supportFragmentManager.findFragmentByTag("contract") == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ContactUsFragment.newInstance(), "contract").commit()
        }
    }
}
