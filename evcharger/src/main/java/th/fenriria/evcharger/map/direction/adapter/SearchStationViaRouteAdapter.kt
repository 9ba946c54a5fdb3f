/*
 * Lists stations found along a route, each paired with a selection flag. It inflates
 * item_search_station_via_route for each row, and the holder fills the row and sends taps to the
 * listener given to the constructor.
 */
package th.fenriria.evcharger.map.direction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Station

class SearchStationViaRouteAdapter(
    private val itemClickListener: (StationViaRoute, Int) -> Unit
) : BaseAdapter<SearchStationViaRouteAdapter.StationViaRoute, SearchStationViaRouteViewHolder>() {

    /**
     * Recomputed on every read from the full item list, keeping list order.
     */
    val selectedStations: List<Station>
        get() = allItems.filter { it.selected }.map { it.station }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStationViaRouteViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val containerView = layoutInflater.inflate(R.layout.item_search_station_via_route, parent, false)
        return SearchStationViaRouteViewHolder(containerView)
    }

    override fun onBindViewHolder(holder: SearchStationViaRouteViewHolder, position: Int) {
        holder.bind(getItem(position), position, itemClickListener)
    }

    /**
     * One station together with whether it is selected.
     */
    data class StationViaRoute(
        val station: Station,
        val selected: Boolean
    )
}
