/*
 * Shows filter entries in a RecyclerView, with title rows as plain text and other rows as an icon,
 * a name and a switch. Each switch writes isCheck straight into the FilterType objects in
 * filterList, so whoever holds those objects sees the change without a callback. Station rows keep
 * an "All" row in step with the individual stations: toggling All sets every station row, and
 * toggling one station recomputes All. The list reference can only be replaced from inside the
 * class, and no code here replaces it.
 */
package th.fenriria.evcharger.map.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.util.CHARGER_TYPE
import th.fenriria.evcharger.util.OTHER_TYPE
import th.fenriria.evcharger.util.STATION_TYPE
import th.fenriria.evcharger.util.TITLE

class FilterAdapter(
    filterList: List<FilterType>
) : RecyclerView.Adapter<FilterAdapter.TitleItemViewHolder>() {

    var filterList : List<FilterType> = filterList
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int): TitleItemViewHolder {
        // Type 1 gets the title layout; types 2 and 3 both get the body layout.
        return when(viewType) {
            1 -> {
                TitleItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_filter_title,parent,false)
                )
            }
            else -> {
                // BodyItemViewHolder extends TitleItemViewHolder, so one holder type covers both
                // kinds of row.
                BodyItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_filter_body,parent,false)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: TitleItemViewHolder, position: Int) {
        holder.bind(filterList[position])
    }

    // Station, charger and other types use the body view (2), the title type the title view (1)
    override fun getItemViewType(position: Int): Int {
        return when (filterList[position].type){
            STATION_TYPE,
            CHARGER_TYPE,
            OTHER_TYPE -> 2
            // Any other type returns 3, which onCreateViewHolder also shows as a body row.
            TITLE -> 1
            else -> 3
        }
    }

    /**
     * Sets every station row, the "All" row included, and redraws each one changed.
     */
    fun setSubTypeIsCheck(isCheck: Boolean) {
        filterList.forEachIndexed { index, item ->
            if (item.type == STATION_TYPE) {
                item.isCheck = isCheck
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Skips the "All" row. With stations A checked and B unchecked it returns false; with no
     * station rows other than All it returns true.
     */
    fun checkSubIsCheck() : Boolean {
        filterList.forEach {
            if (it.type == STATION_TYPE && it.name != "All"){
                if (!it.isCheck) return false
            }
        }
        return true
    }

    /**
     * Changes only the "All" station row.
     */
    fun setAllStationCheck(isCheck: Boolean) {
        filterList.forEachIndexed { index, item ->
            if (item.type == STATION_TYPE && item.name == "All") {
                item.isCheck = isCheck
                notifyItemChanged(index)
            }
        }
    }

    open inner class TitleItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        open fun bind(filterType: FilterType) {
            itemView.findViewById<TextView>(R.id.title_text).text = filterType.name
        }
    }

    inner class BodyItemViewHolder(
        itemView: View
    ) : TitleItemViewHolder(itemView) {
        /**
         * All switched on turns on every station, a station switched on turns All on only once
         * every other station is on, and any station switched off turns All off.
         */
        private fun handleItemFilter(nameE: String?, isCheck: Boolean) {
            if (nameE == "All") {
                setSubTypeIsCheck(isCheck)
            } else {
                when {
                    isCheck -> {
                        if (checkSubIsCheck())
                            setAllStationCheck(true)
                    }
                    else -> setAllStationCheck(false)
                }

            }
        }
        override fun bind(filterType: FilterType) {
            itemView.findViewById<TextView>(R.id.column_name_text).text = filterType.name
            itemView.findViewById<SwitchCompat>(R.id.switch_on_off).isChecked = filterType.isCheck
            itemView.findViewById<SwitchCompat>(R.id.switch_on_off).setOnClickListener {
                // The new switch state is written into the item at the holder's current position,
                // and only station rows update the All row.
                val filter = filterList[adapterPosition]
                filter.isCheck = itemView.findViewById<SwitchCompat>(R.id.switch_on_off).isChecked
                if (filterType.type == STATION_TYPE) {
                    handleItemFilter(filterType.name, itemView.findViewById<SwitchCompat>(R.id.switch_on_off).isChecked)
                }
            }
            // Loads the item's image into the icon view with Glide.
            Glide.with(itemView.context)
                .load(filterType.image)
                .into(itemView.findViewById<ImageView>(R.id.image_icon))
        }
    }
}
