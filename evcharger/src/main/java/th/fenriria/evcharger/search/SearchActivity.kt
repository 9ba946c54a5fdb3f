package th.fenriria.evcharger.search

import android.os.Bundle

import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * Hosts SearchFragment. The keyword to prefill comes in the "SEARCH" extra; the chosen
 * SearchResultItem goes back under "SEARCH" with RESULT_OK.
 */
class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter attaches itself to the fragment in its constructor.
        SearchPresenter(findOrCreateSearchFragment(), MeaPreferenceManager.newInstance(this))
    }

    private fun findOrCreateSearchFragment(): SearchFragment {
        return supportFragmentManager.findFragmentByTag("SEARCH") as? SearchFragment
            ?: SearchFragment.newInstance().also {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it, "SEARCH").commit()
            }
    }
}
