/*
 * Chooses which filter list the view shows, stores the chosen filters per language and logs the
 * checked ones to Firebase Analytics. The constructor registers this presenter with the view and
 * reads the language once. Later lookups and saves therefore use that language, even if the
 * preference changes afterwards.
 */
package th.fenriria.evcharger.map.filter

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class FilterPresenter(private val view: FilterContract.ViewListener, private val preference: MeaPreferenceContact)
    : FilterContract.PresenterListener {

    private var previousFilters: List<FilterType>? = null
    val lang: String

    init {
        view.setPresenter(this)
        lang = preference.language

    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun setFilters(filterList: List<FilterType>?) {

        previousFilters = filterList
        // Fall back to the saved filters when none are passed in
        if (filterList.isNullOrEmpty()) {
            view.displayStation(preference.getFilter(lang))
        } else {
            view.displayStation(filterList)
        }

    }

    override fun saveFilters(filterList: List<FilterType>, key: String) {

        // Removes a stored entry before the list is written for the language read at construction.
        val key = "&s%s".format("filter", lang)
        preference.deleteKey(key)
        preference.setFilterPreference(filterList, lang)
    }

    /**
     * Only checked items count. They are grouped by type code 10001, 10002 or 10003 into
     * Organization, Type or Other, and items with any other code are dropped.
     */
    override fun sendAnalytic(analytics: FirebaseAnalytics, filterList: List<FilterType>, key: String) {

        val listResultOrg = ArrayList<String>()
        val listResultType = ArrayList<String>()
        val listResultOther = ArrayList<String>()
        filterList.forEach {
            if (it.isCheck) {
                when (it.type) {
                    10001 -> listResultOrg.add(it.id)
                    10002 -> listResultType.add(it.id)
                    10003 -> listResultOther.add(it.id)

                }
            }


        }

        // One event carries the action label, then each checked id gets its own event. For
        // example, 2 checked organizations and 1 checked type give 4 Event_Filter events.
        val bundle = Bundle()
        bundle.putString("Action", key)
        analytics.logEvent("Event_Filter", bundle)

        listResultOrg.forEach {
            val bundle = Bundle()
            bundle.putString("Organization", it)
            analytics.logEvent("Event_Filter", bundle)
        }

        listResultType.forEach {
            val bundle = Bundle()
            bundle.putString("Type", it)
            analytics.logEvent("Event_Filter", bundle)
        }

        listResultOther.forEach {
            val bundle = Bundle()
            bundle.putString("Other", it)
            analytics.logEvent("Event_Filter", bundle)
        }
    }


}
