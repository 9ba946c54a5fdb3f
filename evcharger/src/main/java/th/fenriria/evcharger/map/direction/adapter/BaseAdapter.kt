/*
 * Holds a RecyclerView adapter's rows in a mutable list and pairs each change with the matching
 * notify call, so only affected rows redraw. Subclasses may edit `items` directly and override the
 * open methods.
 */
package th.fenriria.evcharger.map.direction.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected val items = mutableListOf<T>()

    override fun getItemCount(): Int = items.count()

    /**
     * Returns the same list object, so later changes show through it.
     */
    val allItems: List<T>
        get() = items

    open fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    open fun addItems(items: List<T>) {
        // Read before adding so the range starts at the old end: with 3 rows plus 2 new, it
        // notifies (3, 2).
        val countBefore = itemCount
        val count = items.count()
        this.items.addAll(items)
        notifyItemRangeInserted(countBefore, count)
    }

    open fun addItem(item: T) {
        val countBefore = itemCount
        items.add(item)
        notifyItemInserted(countBefore)
    }

    open fun addItem(item: T, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    open fun updateItem(item: T, position: Int) {
        val itemCount = itemCount
        // Out-of-range positions are silently ignored.
        if (position in 0 until itemCount) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    open fun removeItem(item: T) {
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getItem(position: Int) = items[position]
}
