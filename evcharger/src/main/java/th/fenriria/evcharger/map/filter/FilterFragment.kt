/*
 * Shows a list of filter entries under a toolbar and hands the resulting list back to the host
 * activity. newInstance packs the starting list and a save flag into the arguments. Once the view
 * exists, the presenter picks that list or the stored filters and calls displayStation, which
 * builds the adapter. Leaving through back or the toolbar home arrow reads the adapter's list, may
 * have the presenter store it and log analytics, then returns it as an OK result and finishes the
 * activity. setPresenter must run before the view is created.
 */
package th.fenriria.evcharger.map.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_filter.view.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.util.OnBackPressedListener

class FilterFragment : Fragment(), FilterContract.ViewListener, OnBackPressedListener {

    private lateinit var mPresenter: FilterContract.PresenterListener
    private lateinit var filterAdapter: FilterAdapter

    companion object {
        private const val ARGS_FILTERS = ":FILTERS"
        private const val ARGS_SAVE_FILTERS = ":SAVE_FILTERS"
        const val RESULT_FILTERS = ":FILTERS"

        fun newInstance(filters: List<FilterType>?, saveFilters: Boolean): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    // RESULT_FILTERS holds the same string as ARGS_FILTERS, so onViewCreated reads
                    // this list back. A null filters value stores a null list.
                    putParcelableArrayList(
                        RESULT_FILTERS,
                        if (filters != null) ArrayList(filters) else null
                    )
                    putBoolean(ARGS_SAVE_FILTERS, saveFilters)
                }

            }
        }
    }

    override fun displayStation(filterList: List<FilterType>) {

        // The presenter calls this, and each call rebuilds the layout manager and the adapter.
        // onBackPressed later reads the list from that adapter.
        view!!.recycle_station_layout.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        filterAdapter = FilterAdapter(filterList)
        view!!.recycle_station_layout.adapter = filterAdapter
        view!!.recycle_station_layout.isFocusable = false

    }

    override fun setPresenter(presenter: FilterContract.PresenterListener) {
        mPresenter = presenter
    }

    override fun isAttach(): Boolean = this.isAdded

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = view!!.filter_toolbar

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(null)
        view!!.filter_toolbar.setNavigationIcon(R.drawable.header_arrow_black)

        // This lets onOptionsItemSelected receive taps on the home arrow.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mPresenter is lateinit, so this throws unless setPresenter already ran. A null or empty
        // list makes the presenter fall back to the stored filters.
        mPresenter.setFilters(arguments?.getParcelableArrayList(ARGS_FILTERS))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

        }
        // It returns true for every item, so any menu item counts as handled.
        return true
    }

    override fun onBackPressed() {
        // This throws unless displayStation already created filterAdapter.
        val filterList = filterAdapter.filterList
        // Saving and analytics run only when newInstance got saveFilters true. Missing arguments
        // count as false.
        if (arguments?.getBoolean(ARGS_SAVE_FILTERS) == true) {
            mPresenter.saveFilters(filterList, "filter")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            mPresenter.sendAnalytic(mFirebaseAnalytics, filterList, getString(R.string.Filter))
        }

        // The result is set either way, so the caller always gets RESULT_OK with the current list
        // under RESULT_FILTERS.
        requireActivity().run {
            val intent = Intent().apply {
                putParcelableArrayListExtra(RESULT_FILTERS, ArrayList(filterList))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

}
