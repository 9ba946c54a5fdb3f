package filters

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.ConnectorItem

/**
 * A section of the filter screen (FilterFragment joins the sections in a ConcatAdapter): one check
 * row per option. Checking a row marks its item and calls listener with the row's position and
 * the new state.
 */
open class OptionFilter : RecyclerView.Adapter<OptionFilter.Holder>() {
    @JvmField
    var listener: ((Int, Boolean) -> Unit)? = null

    var items: List<ConnectorItem> = emptyList()

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = item.title
        holder.check.isChecked = item.selected
        holder.check.setOnCheckedChangeListener { _, checked ->
            item.selected = checked
            listener?.invoke(position, checked)
        }
    }
}

class TypeFilter : OptionFilter()

class RatingFilter : OptionFilter()

class CategoryFilter : OptionFilter()

class AmenityFilter : OptionFilter()

class SortFilter : OptionFilter()

class PriceFilter : OptionFilter()

/** The zone section: one check row, shown once selected is known (null while there is no zone). */
class ZoneFilter : RecyclerView.Adapter<OptionFilter.Holder>() {
    @JvmField
    var listener: ((Boolean) -> Unit)? = null

    var selected: Boolean? = null

    override fun getItemCount(): Int = if (selected == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionFilter.Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: OptionFilter.Holder, position: Int) {
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = selected == true
        holder.check.setOnCheckedChangeListener { _, checked ->
            selected = checked
            listener?.invoke(checked)
        }
    }
}
