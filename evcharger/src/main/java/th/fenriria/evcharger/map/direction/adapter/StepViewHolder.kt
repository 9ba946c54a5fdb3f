/*
 * Fills one step row with its maneuver icon, distance text, HTML instruction and a background that
 * shows the selection flag. It then wires the row click back to the adapter's listener.
 */
package th.fenriria.evcharger.map.direction.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.response.RouteResponse

class StepViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(
        item: StepAdapter.StepItem,
        position: Int,
        itemClickListener: (step: RouteResponse.Step, position: Int) -> Unit
    ) {
        // With no maneuver drawable the icon is cleared, so a recycled row does not keep the
        // previous step's icon.
        item.step.maneuverDrawable?.run {
            containerView.findViewById<ImageView>(R.id.imageViewStepIcon).setImageResource(this)
        } ?: containerView.findViewById<ImageView>(R.id.imageViewStepIcon).setImageDrawable(null)

        containerView.findViewById<TextView>(R.id.textViewStepDistance).text =
            item.step.distance?.text

        item.step.instructions?.run {
            // Every "div" substring becomes "span", turning block elements into inline ones so the
            // instruction renders without the line breaks that block tags produce.
            val rawHtml = this.replace("div", "span")
            containerView.findViewById<TextView>(R.id.textViewStepInstruction).text =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(rawHtml, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(rawHtml)
            }
        }

        if (item.selected) {
            containerView.setBackgroundResource(R.drawable.bg_button_pressed)
        } else {
            containerView.setBackgroundResource(R.color.white)
        }

        // The position reported on click is the one captured at this bind.
        containerView.setOnClickListener {
            itemClickListener(item.step, position)
        }
    }
}
