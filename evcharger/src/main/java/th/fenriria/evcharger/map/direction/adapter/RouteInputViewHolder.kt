/*
 * Binds one row of the route-input list: the row's role (start, numbered stop or destination)
 * picks its label and icon, the item's state picks the location text, and the remove, drag, tap
 * and filter controls are wired to callbacks the caller supplies. Each bind looks the views up
 * again and resets every visibility it touches, because the drag handler hides parts of the row
 * and a recycled holder would otherwise keep them hidden.
 */
package th.fenriria.evcharger.map.direction.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter.Route
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter.Type

class RouteInputViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Stop icons in stop order. A STOP row reads index position - 1, so STOP rows must sit at
     * positions 1 to 10; any other position makes the lookup throw.
     */
    private val stopIcons = arrayOf(
        R.drawable.icn_stop_01,
        R.drawable.icn_stop_02,
        R.drawable.icn_stop_03,
        R.drawable.icn_stop_04,
        R.drawable.icn_stop_05,
        R.drawable.icn_stop_06,
        R.drawable.icn_stop_07,
        R.drawable.icn_stop_08,
        R.drawable.icn_stop_09,
        R.drawable.icn_stop_10
    )

    fun bind(
        item: Route,
        type: Type,
        position: Int,
        itemClickListener: (Route, Int) -> Unit,
        filterClickListener: (Route, Int) -> Unit,
        removeClickListener: (Route, Int) -> Unit,
        draggedListener: (RecyclerView.ViewHolder) -> Unit
    ) {
        val locationView: TextView = containerView.findViewById(R.id.textView)
        val context = locationView.context
        val textIcon = when (type) {
            Type.FROM -> Pair(R.string.location_from, R.drawable.icn_mylocation)
            // Position 3 reads index 2, which gives icn_stop_03.
            Type.STOP -> Pair(R.string.location_stop, stopIcons[position - 1])
            Type.TO -> Pair(R.string.location_to, R.drawable.icn_destination)
        }
        // The destination row has no row below it, so its dotted connector is hidden. INVISIBLE
        // keeps its space in the layout.
        if (type == Type.TO) {
            containerView.findViewById<View>(R.id.viewDotted).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<View>(R.id.viewDotted).visibility = View.VISIBLE
        }
        // These views are made visible again here because ACTION_DOWN on the drag handle sets them
        // to INVISIBLE.
        containerView.findViewById<ImageView>(R.id.imageViewIcon).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.textViewLabel).visibility = View.VISIBLE

        containerView.findViewById<ImageView>(R.id.imageViewIcon).setImageResource(textIcon.second)
        containerView.findViewById<TextView>(R.id.textViewLabel).setText(textIcon.first)

        // A new item shows the search hint in the default label colour. Otherwise the text turns
        // black and shows the label, or, when the label is null or blank, the coordinates to four
        // decimals, e.g. 13.756331 and 100.501765 become "13.7563, 100.5018".
        if (item.isNew) {
            containerView.findViewById<TextView>(R.id.textView).setText(R.string.search_hint)
            containerView.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(context, R.color.default_label_color))
        } else {
            containerView.findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(context, R.color.black))
            if (item.label.isNullOrBlank()) {
                containerView.findViewById<TextView>(R.id.textView).setText("${"%.4f".format(item.latitude)}, ${"%.4f".format(item.longitude)}")
            } else {
                containerView.findViewById<TextView>(R.id.textView).text = item.label
            }
        }

        // A row that is not removable has its remove listener cleared, so a recycled row cannot
        // fire a callback from its earlier item.
        if (item.removable) {
            containerView.findViewById<ImageView>(R.id.buttonRemove).visibility = View.VISIBLE
            containerView.findViewById<ImageView>(R.id.buttonRemove).setOnClickListener {
                removeClickListener(item, position)
            }
        } else {
            containerView.findViewById<ImageView>(R.id.buttonRemove).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.buttonRemove).setOnClickListener(null)
        }

        // Returning true consumes every touch on the handle. Only ACTION_DOWN acts: it hides the
        // decorations and hands this holder to draggedListener.
        containerView.findViewById<ImageView>(R.id.buttonDrag).setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Hide the row decorations while the row is being dragged
                    containerView.findViewById<View>(R.id.viewDotted).visibility = View.INVISIBLE
                    containerView.findViewById<ImageView>(R.id.imageViewIcon).visibility = View.INVISIBLE
                    containerView.findViewById<TextView>(R.id.textViewLabel).visibility = View.INVISIBLE
                    draggedListener(this)
                }
            }
            true
        }

        // The position sent to this callback and the others is the one captured at bind time.
        containerView.findViewById<TextView>(R.id.textView).setOnClickListener {
            itemClickListener(item, position)
        }

        containerView.findViewById<ImageView>(R.id.buttonFilter).setOnClickListener {
            filterClickListener(item, position)
        }
    }
}
