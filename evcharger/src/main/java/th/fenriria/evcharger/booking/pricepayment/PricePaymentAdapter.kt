/*
 * Binds each Fee to an item_fee row showing its price and duration, outlines the row whose fee
 * equals the fee at index default, and passes taps to OnClick with the row's position. Each holder
 * saves its layout's original background when it is created, so a recycled row can be reset.
 */
package th.fenriria.evcharger.booking.pricepayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_fee.view.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Fee

class PricePaymentAdapter(val list : List<Fee>, val context: Context,val onClick: OnClick,val default: Int) : RecyclerView.Adapter<PricePaymentAdapter.PricePaymentHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):PricePaymentHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fee,parent,false)
        return PricePaymentHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PricePaymentHolder, position: Int) {
        with(holder.itemView) {
            payment_bath_fee.text = list[position].price.toString()
            payment_duration_fee.text = list[position].duration.toString()

            setOnClickListener { onClick.click(position) }

            // Uses ==, so any other fee whose equals matches list[default] is outlined too; with
            // default 0 and fees at 0 and 3 equal, both rows get the border. A default outside the
            // list's range throws here.
            if(list[position]== list[default]) {
                item_fee_layout.background = ContextCompat.getDrawable(this@PricePaymentAdapter.context,R.drawable.border)
            } else {
                // Restoring the saved background clears a border the recycled view may still carry
                // from an outlined row.
                item_fee_layout.background = holder.defaultBackground
            }
        }
    }


    class PricePaymentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is read when the holder is created, before any bind, so it holds the background
         * that item_fee itself sets.
         */
        val defaultBackground = itemView.item_fee_layout.background
    }
}
