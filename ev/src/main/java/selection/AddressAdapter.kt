package selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartevex.R
import com.gartevex.domain.model.AddressSelectorModel

/**
 * Written from its caller (AddressSelectorFragment): one row (item_address_selector) per choice, showing its title.
 * The fragment replaces [items] wholesale and sets [listener], which gets the tapped choice.
 */
class AddressAdapter : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    @JvmField
    var items: List<AddressSelectorModel> = emptyList()

    @JvmField
    var listener: ((AddressSelectorModel) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.address_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_selector, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
