package connector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenriria.ev.R

/**
 * Written from its caller (ConnectorTypeFragment): the one-row heading ("AC" or "DC") above a
 * section of connector types; it spans the whole grid row (ConnectorSpanSizeLookup).
 */
class ConnectorTypeAdapter(private val label: String) : RecyclerView.Adapter<ConnectorTypeAdapter.LabelViewHolder>() {

    class LabelViewHolder(val title: AppCompatTextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_frame_label, parent, false)
        return LabelViewHolder(view.findViewById(R.id.tvTitleLabel), view)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.title.text = label
    }

    companion object {
        /** The headings' view type; the section adapters use their own (11 AC, 12 DC). */
        const val VIEW_TYPE = 10
    }
}
