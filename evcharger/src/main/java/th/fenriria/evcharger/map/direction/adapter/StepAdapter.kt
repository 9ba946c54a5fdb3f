/*
 * Adapts route steps for a RecyclerView list, wrapping each step with a selection flag. Rows are
 * bound by StepViewHolder, and a row click changes which single item is selected before the list
 * is redrawn.
 */
package th.fenriria.evcharger.map.direction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.response.RouteResponse

class StepAdapter(private val itemClickListener: (step: RouteResponse.Step, position: Int) -> Unit)
    : BaseAdapter<StepAdapter.StepItem, StepViewHolder>() {

    data class StepItem(
        val step: RouteResponse.Step,
        var selected: Boolean
    )

    /**
     * Runs the caller's listener first, then marks only the clicked index as selected. For
     * example, clicking position 2 of four items leaves 0, 1 and 3 unselected.
     * notifyDataSetChanged rebinds every row so the old highlight clears.
     */
    private val internalItemClickListener
            : (step: RouteResponse.Step, position: Int) -> Unit = { step, position ->
        itemClickListener(step, position)
        allItems.forEachIndexed{ index,stepItem ->
            stepItem.selected = index == position
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder =
        StepViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_steps, parent, false)
        )

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) =
        holder.bind(getItem(position), position, internalItemClickListener)
}
