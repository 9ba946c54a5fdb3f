/*
 * Binds a list of past charging sessions into rows that show date, station, time, fee and three
 * figures rounded to two decimals. Each bind looks up every TextView by id, and the ViewHolder
 * keeps only the row view.
 */
package th.fenriria.evcharger.map.historycharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.HistoryCharge

class AdapterHistoryCharge(val result: ArrayList<HistoryCharge>) : RecyclerView.Adapter<AdapterHistoryCharge.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_charge, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = result.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        val dataHistoryCharge = itemView.findViewById<TextView>(R.id.date_history_charge)

        dataHistoryCharge.text = result[position].date

        val station = itemView.findViewById<TextView>(R.id.station_history_charge)

        station.text = result[position].name

        val timeHistoryCharge = itemView.findViewById<TextView>(R.id.time_history_charge)

        timeHistoryCharge.text = result[position].time

        val fee: String? = result[position].fee
        val unitBath = itemView.findViewById<TextView>(R.id.unit_bath)
        // The first bind saves the layout's default unit text in the tag. A recycled row that was
        // blanked for a free session can then get that text back.
        if (unitBath.tag == null) unitBath.tag = unitBath.text
        // The match ignores case, so "Free" and "FREE" both hide the unit. A null fee leaves the
        // unit text as the recycled row last had it.
        if (fee?.toLowerCase() == "free") {
            unitBath.text = ""
        } else if (fee != null) {
            unitBath.text = unitBath.tag as? CharSequence
        }

        val priceHistoryCharge = itemView.findViewById<TextView>(R.id.price_history_charge)

        priceHistoryCharge.text = result[position].fee


        val decreaseHistoryCharge = itemView.findViewById<TextView>(R.id.decrease_history_charge)

        // Formats with two decimals in the default locale, so 3.14159 shows as 3.14.
        decreaseHistoryCharge.text = String.format("%.2f", result[position].reducecarbon)

        val substituteHistoryCharge = itemView.findViewById<TextView>(R.id.substitude_history_charge)

        substituteHistoryCharge.text = String.format("%.2f", result[position].planttree)

        val kwhHistoryCharge = itemView.findViewById<TextView>(R.id.kwh_history_charge)

        kwhHistoryCharge.text = String.format("%.2f", result[position].kwh)
    }


    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
