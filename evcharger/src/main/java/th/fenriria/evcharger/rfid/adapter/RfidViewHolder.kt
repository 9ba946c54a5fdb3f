/*
 * Fills one RFID row with the holder's full name, card code and expiry label, and makes the whole
 * row report clicks.
 */
package th.fenriria.evcharger.rfid.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Rfid

class RfidViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(item: Rfid, position: Int, listener: ((Rfid, position: Int) -> Unit)?){
        val context = containerView.findViewById<TextView>(R.id.textViewRfidExpired).context
        containerView.findViewById<TextView>(R.id.textViewRfidName).text = "${item.firstName} ${item.lastName}"
        containerView.findViewById<TextView>(R.id.textViewRfidCode).text = item.rfid
        // The exp string resource formats expiredDate into the label; the context comes from this
        // row's own TextView.
        containerView.findViewById<TextView>(R.id.textViewRfidExpired).text = context.getString(R.string.exp, item.expiredDate)
        containerView.setOnClickListener {
            // Reports the position passed at bind time, which can go stale if rows move without
            // being rebound.
            listener?.invoke(item, position)
        }
    }

}
