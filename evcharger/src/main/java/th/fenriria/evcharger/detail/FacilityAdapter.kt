/*
 * Shows a list of facilities in a RecyclerView: each row is inflated from facility_item_layout,
 * and its holder fills it with the facility's icon, loaded through Glide, and the facility's name.
 */
package th.fenriria.evcharger.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.facility_item_layout.view.*

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.FacilitiesItem

class FacilityAdapter(private var facilitiesList: List<FacilitiesItem>) : RecyclerView.Adapter<FacilityAdapter.ChargeTypeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityAdapter.ChargeTypeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.facility_item_layout, parent, false)
        return ChargeTypeHolder(view)
    }

    override fun getItemCount(): Int {
        return facilitiesList.size
    }

    override fun onBindViewHolder(holder: ChargeTypeHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount, so this index stays inside
        // facilitiesList while the list is unchanged.
        holder.bindData(facilitiesList[position])
    }

    inner class ChargeTypeHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        fun bindData(facility: FacilitiesItem) {
            // Glide loads the icon asynchronously and replaces any earlier request on the same
            // view, so a recycled row does not end up showing another facility's icon.
            Glide.with(itemView.context).load(facility.icon).into(itemView.facility_icon)
            itemView.facility_name_text.text = facility.name
        }
    }
}
