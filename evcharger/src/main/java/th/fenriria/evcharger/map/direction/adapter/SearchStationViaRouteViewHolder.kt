/*
 * Fills one station card. Glide loads the logo, the status text and image show full or open, the
 * AC and DC charger texts are coloured by availability, the distance appears only when positive,
 * and a three-column grid lists the charge types. The selection toggle mirrors the item's flag,
 * and a tap on the card reports the item and its bind-time position. Every branch sets the value
 * or colour it controls, so a recycled card keeps nothing from its earlier station.
 */
package th.fenriria.evcharger.map.direction.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.ChargeTypeAdapter
import th.fenriria.evcharger.map.direction.adapter.SearchStationViaRouteAdapter.StationViaRoute

class SearchStationViaRouteViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        item: StationViaRoute,
        position: Int,
        listener: (StationViaRoute, Int) -> Unit
    ) {
        val station = item.station

        val context = containerView.context
        Glide.with(context)
            .load(station.logo)
            .into(containerView.findViewById<ImageView>(R.id.station_logo))

        containerView.findViewById<TextView>(R.id.station_name_value).text = station.name
        containerView.findViewById<TextView>(R.id.ac_charger_value).text = station.chargerac
        containerView.findViewById<TextView>(R.id.dc_charger_value).text = station.chargerdc

        // A null distance counts as 0 and hides the text. INVISIBLE keeps its space in the layout.
        val v = station.distance ?: 0.0
        if (v > 0) {
            containerView.findViewById<TextView>(R.id.distance_value).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.distance_value).text = getDistanceString(v)
        } else {
            containerView.findViewById<TextView>(R.id.distance_value).visibility = View.INVISIBLE
        }

        if (station.isFull) {
            containerView.findViewById<TextView>(R.id.station_status_value).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.full_status
                )
            )
            containerView.findViewById<TextView>(R.id.station_status_value).text =
                context.getString(R.string.station_status_full)
            containerView.findViewById<ImageView>(R.id.station_image_status)
                .setImageResource(R.drawable.card_status_full)

        } else {
            containerView.findViewById<TextView>(R.id.station_status_value).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.open_status
                )
            )
            containerView.findViewById<TextView>(R.id.station_status_value).text =
                context.getString(R.string.station_status_open)
            containerView.findViewById<ImageView>(R.id.station_image_status)
                .setImageResource(R.drawable.card_status_open)
        }

        // Only the part before the first "/" is compared. "0/4" gets the full colour, "2/4" the
        // open colour and "-" black. A null charger text fails both tests and gets the open
        // colour.
        if (station.chargerac?.split("/")?.first() == "0") {
            itemView.findViewById<TextView>(R.id.ac_charger_value).setTextColor(
                ContextCompat.getColor(context, R.color.full_status)
            )
        } else {
            if (station.chargerac == "-") {
                itemView.findViewById<TextView>(R.id.ac_charger_value).setTextColor(Color.BLACK)
            } else {
                itemView.findViewById<TextView>(R.id.ac_charger_value).setTextColor(
                    ContextCompat.getColor(context, R.color.open_status)
                )
            }
        }

        // The same rule applied to the DC charger text.
        if (station.chargerdc?.split("/")?.first() == "0") {
            itemView.findViewById<TextView>(R.id.dc_charger_value).setTextColor(
                ContextCompat.getColor(context, R.color.full_status)
            )
        } else {
            if (station.chargerdc == "-") {
                itemView.findViewById<TextView>(R.id.dc_charger_value).setTextColor(Color.BLACK)
            } else {
                itemView.findViewById<TextView>(R.id.dc_charger_value).setTextColor(
                    ContextCompat.getColor(context, R.color.open_status)
                )
            }
        }

        // Null entries are dropped, and a new adapter and three-column grid are set on each bind.
        // When logoText is null the adapter is removed, so no earlier station's types remain.
        station.logoText?.let {
            val typeListView = itemView.findViewById<RecyclerView>(R.id.charge_type_list_view)
            val adapter = ChargeTypeAdapter(it.filterNotNull())
            typeListView.layoutManager = GridLayoutManager(context, 3)
            typeListView.adapter = adapter
        } ?: run {
            itemView.findViewById<RecyclerView>(R.id.charge_type_list_view).adapter = null
        }

        // The toggle only mirrors item.selected. The tap listener below does not change the flag;
        // the caller receives the item and position.
        containerView.findViewById<ToggleButton>(R.id.toggleButtonStation).isChecked = item.selected

        containerView.setOnClickListener {
            listener(item, position)
        }
    }

    /**
     * Below 1000 the value is shown as is with the meter string; from 1000 up it is divided by
     * 1000 with the kilometer string. For example, 850.0 becomes "850.0" and 2500.0 becomes "2.5".
     */
    private fun getDistanceString(value: Double): String {
        return if (value < 1000.0) {
            "%.1f %s".format(value, containerView.context.getString(R.string.meter))
        } else {
            "%.1f %s".format(value / 1000.0, containerView.context.getString(R.string.kilometer))
        }
    }
}
