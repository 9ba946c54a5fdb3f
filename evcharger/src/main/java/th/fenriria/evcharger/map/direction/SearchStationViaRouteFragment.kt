/*
 * Shows charging stations the user can tick and returns the ticked ones to the host activity. The
 * list is either passed in the arguments or found by a nearby search around the first or last
 * route point, with further pages requested as the user scrolls. The presenter must be injected
 * through setPresenter. Lifecycle callbacks forward start, stop, created and destroyed to it, and
 * it answers through loading, displayStation and displayMoreStation. Tick state lives in the
 * adapter and is capped by selectedLimit. Done puts the adapter's selectedStations into the result
 * intent under RESULT_SELECTED_STATIONS and finishes the activity.
 */
package th.fenriria.evcharger.map.direction

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.EndlessScrollListener
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.adapter.SearchStationViaRouteAdapter
import th.fenriria.evcharger.map.filter.FilterActivity
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.view.MeaToolbar

class SearchStationViaRouteFragment : Fragment(), SearchStationViaRouteContract.ViewListener {

    /**
     * Kept so onDestroyView can unregister it; stays null in fixed-list mode because setupLoadMore
     * only runs for the nearby search.
     */
    private var onLoadMoreNearbyListener: EndlessScrollListener? = null
    /**
     * Lazy, so the adapter is built on first use, after onItemClickListener below has been
     * initialised.
     */
    private val adapter: SearchStationViaRouteAdapter by lazy {
        SearchStationViaRouteAdapter(onItemClickListener)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. Not cancelable, so
     * only loadFinished closes it.
     */
    private val loadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
                .setView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_loading, null))
                .setCancelable(false)
                .create().apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
    }

    private val selectedLimit: Int by lazy {
        // The !! throws if arguments are missing. A limit of 0 makes every attempt to tick an item
        // show the toast.
        arguments?.getInt(ARGS_SELECTED_LIMIT)!!
    }
    private val selectedStations: ArrayList<RouteInputAdapter.Route> by lazy {
        // Route points: first and last are the nearby search origins, and their ids pre-tick
        // matching stations. first() and last() throw if this list is empty.
        arguments?.getParcelableArrayList<RouteInputAdapter.Route>(ARGS_SELECTED_STATIONS)!!
    }
    private lateinit var presenter: SearchStationViaRouteContract.PresenterListener

    /**
     * Toggles an item's tick. Unticking always succeeds because the limit check only applies when
     * selected becomes true. With limit 3 and 3 ticked, tapping an unticked item shows the toast
     * and changes nothing.
     */
    private val onItemClickListener = { item: SearchStationViaRouteAdapter.StationViaRoute, index: Int ->
        val selected = !item.selected
        val currentSelectedStationSize = adapter.selectedStations.size
        if (selected && currentSelectedStationSize >= selectedLimit) {
            val limit = selectedLimit
            val message = "Couldn't select more than $limit items"
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        } else {
            // A copy replaces the item at index rather than mutating it in place.
            val newItem = item.copy(selected = selected)
            adapter.updateItem(newItem, index)
        }
    }

    override fun setPresenter(presenter: SearchStationViaRouteContract.PresenterListener) {
        this.presenter = presenter
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_station_via_route, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MeaToolbar>(R.id.toolbar).setTitle(R.string.search_station_via_route)
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchStationViaRoute).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchStationViaRoute).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchStationViaRoute).adapter = adapter

        // Without an injected presenter no stations are loaded, though the click listeners below
        // are still wired.
        if (::presenter.isInitialized) {
            presenter.created()
            val displayStations =
                    arguments?.getParcelableArrayList<Station>(ARGS_DISPLAY_STATIONS)
            // Null display list means nearby mode: show the radio group and filter button, attach
            // paging, and search from whichever radio is checked. Otherwise those controls are
            // hidden and the given list is shown, where an empty list opens the not-found dialog.
            if (displayStations == null) {
                requireView().findViewById<RadioGroup>(R.id.layoutNearBySearch).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.buttonFilter).visibility = View.VISIBLE
                setupLoadMore(layoutManager)
                searchNearByStation(requireView().findViewById<RadioGroup>(R.id.layoutNearBySearch).checkedRadioButtonId)
            } else {
                requireView().findViewById<RadioGroup>(R.id.layoutNearBySearch).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.buttonFilter).visibility = View.GONE
                displayStation(displayStations)
            }
        }

        requireView().findViewById<MeaToolbar>(R.id.toolbar).setOnClickCloseListener {
            requireActivity().finish()
        }
        // Opens FilterActivity with the presenter's current filters; the result comes back through
        // onActivityResult under REQUEST_CODE_FILTERS.
        requireView().findViewById<ImageView>(R.id.buttonFilter).setOnClickListener {
            val context = requireContext()
            val filters = presenter.getFilters()
            val intent = FilterActivity.getIntent(context, filters, false)
            startActivityForResult(intent, REQUEST_CODE_FILTERS)
        }
        requireView().findViewById<Button>(R.id.buttonDone).setOnClickListener {
            requireActivity().apply {
                val data = Intent().apply {
                    // Wrapped in a new ArrayList because putParcelableArrayListExtra takes an
                    // ArrayList.
                    putParcelableArrayListExtra(RESULT_SELECTED_STATIONS, ArrayList(adapter.selectedStations))
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        // Switching between start and destination reruns the nearby search from the other route
        // point.
        requireView().findViewById<RadioGroup>(R.id.layoutNearBySearch).setOnCheckedChangeListener { _, checkedId ->
            searchNearByStation(checkedId)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while requireView still returns the view, so the paging
        // listener can be removed.
        onLoadMoreNearbyListener?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchStationViaRoute).removeOnScrollListener(it)
        }
        presenter.destroyed()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, and request codes other than the filter one, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_FILTERS -> {
                    onActivityResultFilters(data)
                }
            }

        }
    }

    override fun loading() {
        loadingDialog.show()
    }

    override fun loadFinished() {
        loadingDialog.dismiss()
    }

    /**
     * Replaces the whole list. An empty result opens a dialog whose OK button finishes the
     * activity.
     */
    override fun displayStation(stationList: List<Station>) {
        if (stationList.isEmpty()) {
            displayNotFound()
        } else {
            val items = mapStationItems(stationList)
            adapter.setItems(items)
        }
    }

    /**
     * Appends a further page; an empty page leaves the list unchanged.
     */
    override fun displayMoreStation(stationList: List<Station>) {
        if (stationList.isNotEmpty()) {
            val items = mapStationItems(stationList)
            adapter.addItems(items)
        }
    }

    private fun setupLoadMore(layoutManager: LinearLayoutManager) {
        // Each scroll-triggered page request becomes loadMoreNearByFrom with that page number.
        onLoadMoreNearbyListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMoreNearByStation(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchStationViaRoute).addOnScrollListener(onLoadMoreNearbyListener!!)
    }

    private fun onActivityResultFilters(data: Intent?) {
        // A null intent or a missing ":FILTERS" extra returns early, leaving the filters and
        // current list untouched.
        if (data == null) return
        // Filter type is inferred from the presenter's setter
        presenter.setFilters(data.getParcelableArrayListExtra(":FILTERS") ?: return)
        // After new filters are set, the search reruns from the currently checked origin.
        val checkedRadioButtonId = requireView().findViewById<RadioGroup>(R.id.layoutNearBySearch).checkedRadioButtonId
        searchNearByStation(checkedRadioButtonId)
    }

    private fun searchNearByStation(checkedId: Int) {
        // Any id other than the two radio buttons, such as -1 when nothing is checked, starts no
        // search.
        when (checkedId) {
            R.id.radioButtonNearByStart -> presenter.searchNearByFrom(selectedStations.first())
            R.id.radioButtonNearByDestination -> presenter.searchNearByFrom(selectedStations.last())
        }
    }

    private fun loadMoreNearByStation(page: Int) {
        // Here any state other than start checked pages from the last route point, unlike
        // searchNearByStation, which needs an explicit id.
        val isStart = requireView().findViewById<RadioButton>(R.id.radioButtonNearByStart).isChecked
        when {
            isStart -> presenter.loadMoreNearByFrom(selectedStations.first(), page)
            !isStart -> presenter.loadMoreNearByFrom(selectedStations.last(), page)
        }
    }

    /**
     * Pre-ticks stations already chosen. With route ids [A, B] and stations [A, C], A comes out
     * ticked and C unticked.
     */
    private fun mapStationItems(stationList: List<Station>): List<SearchStationViaRouteAdapter.StationViaRoute> {
        val selectedStationIds = selectedStations.map { it.id }
        return stationList.map {
            SearchStationViaRouteAdapter.StationViaRoute(
                    it,
                    selectedStationIds.contains(it.id)
            )
        }
    }

    private fun displayNotFound() {
        // The inflated layout's root is cast to TextView, so layout_dialog_message must have a
        // TextView as its root.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_message, null) as TextView
        view.setText(R.string.not_found_nearby)
        AlertDialog.Builder(requireContext())
                .setView(view)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    requireActivity().finish()
                }
                .show()
    }

    companion object {
        private const val ARGS_SELECTED_STATIONS = ":ARGS_SELECTED_STATIONS"
        private const val ARGS_SELECTED_LIMIT = ":ARGS_SELECTED_LIMIT"
        private const val ARGS_DISPLAY_STATIONS = ":ARGS_DISPLAY_STATIONS"
        const val RESULT_SELECTED_STATIONS = ":RESULT_SELECTED_STATIONS"
        /**
         * Only identifies the filter result in onActivityResult.
         */
        private const val REQUEST_CODE_FILTERS = 10035

        /**
         * Passing null for displayStations selects nearby-search mode; a non-null list, even an
         * empty one, selects fixed-list mode.
         */
        fun newInstance(
                selectedStations: ArrayList<RouteInputAdapter.Route>,
                selectedLimit: Int,
                displayStations: ArrayList<Station>?
        ): SearchStationViaRouteFragment {
            return SearchStationViaRouteFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGS_SELECTED_STATIONS, selectedStations)
                    putParcelableArrayList(ARGS_DISPLAY_STATIONS, displayStations)
                    putInt(ARGS_SELECTED_LIMIT, selectedLimit)
                }
            }
        }
    }

}
