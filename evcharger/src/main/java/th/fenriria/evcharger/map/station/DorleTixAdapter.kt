/*
 * Renders Station rows in a RecyclerView and passes taps to a caller-supplied OnItemClick. The
 * adapter keeps a reference to the caller's mutable list, so addStations changes that list as
 * well; it appends, re-sorts the whole list by distance and redraws every row, so rows can change
 * position with each page. Each StationHolder sets every view and fresh click listeners on each
 * bind, so a recycled row keeps nothing from an earlier station.
 */
package th.fenriria.evcharger.map.station

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.ChargeTypeAdapter
import th.fenriria.evcharger.map.StationDistanceComparator
import th.fenriria.evcharger.model.Station

/**
 * The nearby stations of the map's bottom sheet, nearest first: a tap on a row opens the
 * station's detail, the reservation button reserves it.
 */
class DorleTixAdapter(
    private val stations: MutableList<Station>,
    private val context: Context,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<DorleTixAdapter.StationHolder>() {

    /**
     * Implemented by the adapter's owner; the adapter only decides when each method is called.
     */
    interface OnItemClick {
        fun onReserveClick(station: Station)
        fun onDetailClick(stationId: String)
    }

    /**
     * Adds a page loaded by the endless scroll and keeps the whole list ordered by distance.
     */
    fun addStations(stationList: List<Station>) {
        // Merging before sorting means a nearer station from a later page moves ahead of rows
        // already shown.
        stations.addAll(stationList)
        stations.sortWith(StationDistanceComparator())
        // A full refresh is needed because sorting can move any row, not only the appended ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationHolder {
        return StationHolder(LayoutInflater.from(context).inflate(R.layout.item_dorletix, parent, false))
    }

    override fun getItemCount(): Int = stations.size

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        holder.bind(stations[position])
    }

    inner class StationHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(station: Station) {
            Glide.with(context).load(station.logo).into(itemView.findViewById<ImageView>(R.id.station_logo))
            itemView.findViewById<TextView>(R.id.station_name_value).text = station.name
            itemView.findViewById<TextView>(R.id.ac_charger_value).text = station.chargerac
            itemView.findViewById<TextView>(R.id.dc_charger_value).text = station.chargerdc
            // Metres below 1000, kilometres from there, as on the collapsed sheet.
            val distance = station.distance ?: 0.0
            // For example, 850.0 shows as "850.0" with the meter string, 1500.0 as "1.5" with the
            // kilometer string, and a null distance as 0.0 metres.
            itemView.findViewById<TextView>(R.id.distance_value).text = if (distance < 1000) {
                String.format("%.1f %s", distance, context.getString(R.string.meter))
            } else {
                String.format("%.1f %s", distance / 1000, context.getString(R.string.kilometer))
            }

            val status = itemView.findViewById<TextView>(R.id.station_status_value)
            // Both branches set the text, colour and image, so a recycled row never keeps the
            // other status.
            if (station.isFull) {
                status.setTextColor(ContextCompat.getColor(context, R.color.full_status))
                status.setText(R.string.station_status_full)
                itemView.findViewById<ImageView>(R.id.station_image_status).setImageResource(R.drawable.card_status_full)
            } else {
                status.setTextColor(ContextCompat.getColor(context, R.color.open_status))
                status.setText(R.string.station_status_open)
                itemView.findViewById<ImageView>(R.id.station_image_status).setImageResource(R.drawable.card_status_open)
            }

            // When a connector list exists, null names are dropped and types are laid out three
            // per row; otherwise the adapter is cleared so no stale types show.
            station.logoText?.let {
                val typeListView = itemView.findViewById<RecyclerView>(R.id.charge_type_list_view)
                typeListView.layoutManager = GridLayoutManager(context, 3)
                typeListView.adapter = ChargeTypeAdapter(it.filterNotNull())
            } ?: run {
                itemView.findViewById<RecyclerView>(R.id.charge_type_list_view).adapter = null
            }

            // Reserving is allowed only for a station that is not full, is open and supports remote use.
            val reserve = itemView.findViewById<Button>(R.id.reservation_button)
            // For example, a station that is open and supports remote use but is full still gets
            // false, a disabled button and the grey icon.
            val canReserve = !station.isFull && station.isOpen && station.supportRemote
            reserve.isEnabled = canReserve
            reserve.setTextColor(ContextCompat.getColor(context,
                if (canReserve) R.color.reservation_text_button else R.color.disable_color))
            itemView.findViewById<ImageView>(R.id.reservation_icon).setImageResource(
                if (canReserve) R.drawable.card_icn_reservations_normal else R.drawable.card_icn_reservations_disabled)
            // A disabled Button gets no clicks, so only reservable stations reach onReserveClick.
            reserve.setOnClickListener { onItemClick.onReserveClick(station) }
            // The id getter gives an empty string when the station has no _id.
            itemView.setOnClickListener { onItemClick.onDetailClick(station.id) }
        }
    }
}
