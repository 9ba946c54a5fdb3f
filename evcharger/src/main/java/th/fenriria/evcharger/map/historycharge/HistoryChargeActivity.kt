package th.fenriria.evcharger.map.historycharge

import android.os.Bundle

import th.fenriria.evcharger.base.BaseActivity

/**
 * Hosts HistoryChargeFragment, which creates its own presenter and finishes this activity.
 */
class HistoryChargeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the manager restores the fragment itself.
        if (supportFragmentManager.findFragmentByTag("history") == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HistoryChargeFragment.newInstance(), "history").commit()
        }
    }
}
