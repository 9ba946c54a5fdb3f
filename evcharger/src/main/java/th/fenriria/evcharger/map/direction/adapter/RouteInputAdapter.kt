/*
 * Keeps an ordered list of route points, where the first row is the origin, the last is the
 * destination and any rows between are stops. Rows bind with caller callbacks, except that removal
 * passes through an internal handler. updateItem, removeItem and addRoutes also call
 * itemChangedListener. swapItem does not; instead, dropping a dragged row refreshes every row and
 * asks the fragment to redraw its pins. Adding is capped by LIMIT and allows only one blank row at
 * a time.
 */
package th.fenriria.evcharger.map.direction.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.parcel.Parcelize
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.RoutePlanningFragment
import th.fenriria.evcharger.model.FilterType

class RouteInputAdapter(
    private val itemClickListener: (item: Route, position: Int) -> Unit,
    private val filterClickListener: (item: Route, position: Int) -> Unit,
    private val removeClickListener: (item: Route, position: Int) -> Unit,
    private val itemChangedListener: () -> Unit,
    private val draggedListener: (holder: RecyclerView.ViewHolder) -> Unit
) : BaseAdapter<RouteInputAdapter.Route, RouteInputViewHolder>() {
    companion object {
        private const val LIMIT = 12
    }

    /**
     * Removes the row before calling the caller's listener, so the listener already sees the
     * shorter list.
     */
    private val internalRemoveClickListener: (item: Route, position: Int) -> Unit = { item, position ->
        removeItem(item)
        removeClickListener(item, position)
    }

    /**
     * Only rows with a null id count. For example, with 3 such rows, 12 - 3 = 9.
     */
    val canAddAmount: Int
        get() = LIMIT - nonStationItems.count()

    /**
     * These are the only rows that addRoutes keeps.
     */
    private val nonStationItems: List<Route>
        get() = allItems.filter {
            it.id == null
        }

    private val noNewRoute: Boolean
        get() = allItems.none {
            it.isNew
        }

    @Parcelize
    data class Route(
        val id: String?,
        val label: String?,
        val latitude: Double?,
        val longitude: Double?,
        val removable: Boolean = false,
        var filters: List<FilterType>? = null
    ) : Parcelable {
        companion object {
            val NEW = Route(
                id = null,
                label = null,
                latitude = null,
                longitude = null,
                removable = false
            )
        }

        /**
         * A row is blank only when all four fields are null. removable and filters are not
         * checked.
         */
        val isNew: Boolean
            get() = id == null && label == null && latitude == null && longitude == null
    }

    enum class Type {
        FROM,
        TO,
        STOP,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteInputViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_route_input, parent, false)
        return RouteInputViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RouteInputViewHolder, position: Int) {
        val item = getItem(position)
        val type = getType(position)
        holder.bind(
            item,
            type,
            position,
            itemClickListener,
            filterClickListener,
            internalRemoveClickListener,
            draggedListener
        )
    }

    /**
     * The type follows the position. With two rows, position 0 is FROM and position 1 is TO.
     * Because of this, rows must be rebound when other rows shift.
     */
    private fun getType(position: Int) = when {
        position == 0 -> Type.FROM
        position == allItems.lastIndex -> Type.TO
        else -> Type.STOP
    }

    override fun updateItem(item: Route, position: Int) {
        // The removable flag already at that position is kept, and the one on the incoming item is
        // ignored.
        super.updateItem(
            item = item.copy(removable = getItem(position).removable),
            position = position
        )
        itemChangedListener()
    }

    override fun removeItem(item: Route) {
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            // The whole list is refreshed because removing a row can change its neighbours'
            // FROM/TO/STOP types.
            notifyDataSetChanged()
            itemChangedListener()
        }
    }

    /**
     * Rows that have an id are dropped, the remaining first and last rows are made non-removable,
     * and the routes go in before the last row. For example, kept [A, B, C] plus [x, y] becomes
     * [A, B, x, y, C]. This needs at least one null-id row, because first() throws on an empty
     * list.
     */
    fun addRoutes(routes: List<Route>) {
        val modifiedItems = nonStationItems.toMutableList()
        val toIndex = modifiedItems.lastIndex
        modifiedItems[0] = modifiedItems.first().copy(removable = false)
        modifiedItems[toIndex] = modifiedItems.last().copy(removable = false)

        items.clear()
        items.addAll(modifiedItems)
        items.addAll(toIndex, routes)
        notifyDataSetChanged()
        itemChangedListener()
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        val fromItem = getItem(fromPosition)
        val toItem = getItem(toPosition)
        // Contents trade places while each position keeps its removable flag, so the end rows stay
        // non-removable.
        items[toPosition] = fromItem.copy(removable = toItem.removable)
        items[fromPosition] = toItem.copy(removable = fromItem.removable)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun addEmptyRoute() {
        // Inserts a removable blank stop just before the destination row.
        addItem(Route.NEW.copy(removable = true), allItems.lastIndex)
    }

    /**
     * Unlike canAddAmount, this counts every row, and it also needs no blank row to be present.
     */
    fun canAddRoute() = itemCount < LIMIT && noNewRoute

    /**
     * Rows are dragged by their handle only (the view holder starts the drag); each move swaps the
     * two stops, and on drop every row is rebound (its type follows its place) and the pins redrawn.
     */
    fun createItemTouchHelper(fragment: RoutePlanningFragment) =
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun isLongPressDragEnabled() = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                swapItem(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            // No swipe directions are given to SimpleCallback, so this is never used.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // swapItem only reported a move, so the type of each bound row is still the one it
                // had before the drag.
                notifyDataSetChanged()
                fragment.displayRoutePins()
            }
        })
}
