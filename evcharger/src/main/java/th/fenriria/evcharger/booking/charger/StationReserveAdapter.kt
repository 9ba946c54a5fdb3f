/*
 * Binds each TypeCharge to an item_reserve row that shows its name and, when its logo string is
 * non-empty, the logo loaded through Glide. Each bound row passes taps to the OnClick callback
 * with the position it was bound at, so the activity decides what a tap does.
 */
package th.fenriria.evcharger.booking.charger

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_reserve.view.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.TypeCharge

class StationReserveAdapter(val list : List<TypeCharge>, val context: Context,val onClick: OnClick) : RecyclerView.Adapter<StationReserveAdapter.StationReserveHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationReserveHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reserve,parent,false)
        return StationReserveHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: StationReserveHolder, position: Int) {
        with(holder.itemView) {
           // An empty logo skips the load entirely, and no placeholder is set here.
           if (list[position].logo.isNotEmpty()) {
               Glide.with(this@StationReserveAdapter.context).load(list[position].logo).into(img_reserve)
           }
            tv_reserve.text = list[position].name

            // The listener captures this bind's position, which indexes the same list the activity
            // reads on a tap.
            this.setOnClickListener {
                onClick.click(position)
            }
        }
    }

    class StationReserveHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
