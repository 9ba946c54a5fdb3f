/*
 * Binds each payment channel to an item_type_payment row, showing its name, an icon looked up by
 * resource name, and a border on the default channel. A tap on a row goes back through the OnClick
 * passed in by the activity, which then finishes the screen with that row's position.
 */
package th.fenriria.evcharger.booking.typepayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.response.paymentChannel

class TypePaymentAdapter(
    val list: List<paymentChannel>,
    val context: Context,
    val onClick: OnClick,
    val default: Int
) : androidx.recyclerview.widget.RecyclerView.Adapter<TypePaymentAdapter.TypePaymentHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TypePaymentHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_type_payment, parent, false)
        return TypePaymentHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: TypePaymentHolder,
        position: Int
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_reserve).text = list[position].channelName
        // Finds a drawable whose resource name equals the channel's channelImageName.
        // getIdentifier returns 0 when no such drawable exists, and the icon is then set to null
        // so a recycled row's old icon is cleared.
        var channelImageName = context.resources.getIdentifier(
            list[position].channelImageName,
            "drawable", context.packageName
        )
        holder.itemView.findViewById<ImageView>(R.id.img_reserve)
            .setImageDrawable(if (channelImageName != 0) ContextCompat.getDrawable(context, channelImageName) else null)

        holder.itemView.setOnClickListener {
            onClick.click(position)

        }
        // Compares channel values with ==, not indexes, so any row whose channel equals the one at
        // index default gets the border.
        if(list[position] == list[default]){
            holder.itemView.findViewById<ConstraintLayout>(R.id.layout_item_reserve).apply { background = ContextCompat.getDrawable(context, R.drawable.border) }
        } else {
            // A recycled holder may still carry the border, so every other row gets back the
            // background saved when its holder was created.
            holder.itemView.findViewById<ConstraintLayout>(R.id.layout_item_reserve).background = holder.defaultBackground
        }
    }

    class TypePaymentHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * Read once at holder creation, before any bind can set the border, so it keeps the
         * layout's own background.
         */
        val defaultBackground = itemView.findViewById<ConstraintLayout>(R.id.layout_item_reserve).background
    }

}
