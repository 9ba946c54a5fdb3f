/*
 * Shows a list of image addresses as logos in a RecyclerView. Each string in logoList becomes one
 * item inflated from charge_type_item, and the holder hands that string to Glide to load into the
 * item's ImageView.
 */
package th.fenriria.evcharger.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.fenriria.evcharger.R

/**
 * logoList is read by position on every bind, and its size sets the item count, so an empty list
 * shows no items.
 */
class ChargeTypeAdapter(private var logoList: List<String>) :
    RecyclerView.Adapter<ChargeTypeAdapter.ChargeTypeHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeTypeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.charge_type_item, parent, false)
        return ChargeTypeHolder(view)
    }

    override fun getItemCount(): Int {
        return logoList.size
    }

    override fun onBindViewHolder(holder: ChargeTypeHolder, position: Int) {
        holder.bindData(logoList[position])
    }


    inner class ChargeTypeHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {

        fun bindData(logo: String) {
            // The holder's ImageView is looked up on every bind, and Glide loads the string as an
            // image source using the item view's context.
            Glide.with(itemView.context)
                .load(logo)
                .into(itemView.findViewById<ImageView>(R.id.charge_type_image))
        }
    }


}
