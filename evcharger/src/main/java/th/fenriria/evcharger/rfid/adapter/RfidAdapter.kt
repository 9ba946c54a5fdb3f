/*
 * Binds Rfid items to item_rfid rows. Each row gets its item, its position and the shared click
 * callback through RfidViewHolder.
 */
package th.fenriria.evcharger.rfid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.BaseAdapter
import th.fenriria.evcharger.model.Rfid

class RfidAdapter : BaseAdapter<Rfid, RfidViewHolder>() {

    /**
     * The value is captured at each bind, so changing it reaches only rows bound afterwards; null
     * makes row clicks do nothing.
     */
    var listener: ((Rfid, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RfidViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_rfid,
                parent, false)
        return RfidViewHolder(view)
    }

    override fun onBindViewHolder(holder: RfidViewHolder, position: Int) {
        holder.bind(getItem(position), position, listener)
    }

}
