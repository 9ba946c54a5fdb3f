/*
 * Hosts the filter screen by creating or reusing a tagged FilterFragment and wiring it to a new
 * FilterPresenter backed by preferences. Callers build the launch intent through getIntent,
 * passing optional filters and whether they should be saved. Those extras are read only when no
 * tagged fragment exists yet, so after recreation the restored fragment is reused as is. On back
 * press the fragment is told first, when it implements OnBackPressedListener, and then the
 * activity handles back normally.
 */
package th.fenriria.evcharger.map.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.util.OnBackPressedListener
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class FilterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        // A presenter is built on every onCreate, including after recreation, for whichever
        // fragment findOrCreateFilterFragment returns.
        FilterPresenter(
            findOrCreateFilterFragment() as FilterContract.ViewListener,
            MeaPreferenceManager.newInstance(applicationContext) as MeaPreferenceContact
        )
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(FILTER_TAG) as? OnBackPressedListener)
            ?.onBackPressed()
        // The fragment's handler runs before super, so it acts while the screen is still showing.
        super.onBackPressed()
    }

    private fun findOrCreateFilterFragment(): FilterFragment {
        return if (supportFragmentManager.findFragmentByTag(FILTER_TAG) == null) {
            // Falls back to false when the extra is absent, while getIntent defaults it to true.
            val saveFilters = intent.getBooleanExtra(EXTRA_SAVE_FILTERS, false)
            // Null when the caller passed no filters.
            val filters = intent.getParcelableArrayListExtra<FilterType>(EXTRA_FILTERS)
            FilterFragment
                .newInstance(filters, saveFilters)
                .also { fragment ->
                    supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_rightin, R.anim.slide_rightout)
                        .replace(R.id.filter_menu_layout, fragment as Fragment, FILTER_TAG)
                        .commit()
                }
        } else {
            supportFragmentManager.findFragmentByTag(FILTER_TAG) as FilterFragment
        }
    }

    companion object {
        private const val FILTER_TAG = "FILTER"
        /**
         * These keys are used both when writing the extras in getIntent and when reading them back
         * here.
         */
        private const val EXTRA_FILTERS = ":FILTERS"
        private const val EXTRA_SAVE_FILTERS = ":SAVE_FILTERS"

        fun getIntent(context: Context, filters: List<FilterType>? = null, saveFilters: Boolean = true): Intent {
            return Intent(context, FilterActivity::class.java)
                .apply {
                    // Converted to an ArrayList because the extra needs one; null filters are
                    // stored as a null extra.
                    putParcelableArrayListExtra(EXTRA_FILTERS, filters?.toCollection(arrayListOf()))
                    putExtra(EXTRA_SAVE_FILTERS, saveFilters)
                }
        }
    }
}
