/*
 * Shows charging sessions through a ListAdapter, which diffs each submitted list off the main
 * thread: sessionId gives identity and equals gives content. Rows are built in code as a vertical
 * LinearLayout with three text lines. A tap hands the row's item to listener.
 */
package chargehistory

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import historymodel.ChargingHistoryItem
import java.text.SimpleDateFormat
import java.util.Locale

/** Rows of the charging history: the day label above a day's first session, then place, charger, time, total and status. */
class ChargingHistoryAdapter : ListAdapter<ChargingHistoryItem, ChargingHistoryAdapter.Holder>(Diff) {
    var listener: ((ChargingHistoryItem) -> Unit)? = null

    class Holder(val row: LinearLayout, val day: TextView, val title: TextView, val detail: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val day = TextView(context)
        val title = TextView(context)
        val detail = TextView(context)
        row.addView(day)
        row.addView(title)
        row.addView(detail)
        return Holder(row, day, title, detail)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.day.text = item.dayLabel.orEmpty()
        // The day header appears only when dayLabel is set. Otherwise it is GONE and takes no
        // space. Both the text and the visibility are reset on every bind because rows are
        // recycled.
        holder.day.visibility = if (item.dayLabel == null) android.view.View.GONE else android.view.View.VISIBLE
        holder.title.text = item.locationName
        // The fixed English locale keeps 24-hour digits stable, e.g. 14:05 for 2 pm.
        val time = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(item.createdAt)
        // A total of 1234.5 shows as 1,234.50. A null total becomes empty and is then dropped.
        val total = item.total?.let { String.format(Locale.ENGLISH, "%,.2f", it) }.orEmpty()
        // Empty parts are filtered out before joining, so no doubled separators appear. For
        // example, "A1", "14:05", "" and "Done" give "A1  14:05  Done".
        holder.detail.text = listOf(item.evseName, time, total, item.status).filter { it.isNotEmpty() }.joinToString("  ")
        holder.row.setOnClickListener { listener?.invoke(item) }
    }

    private object Diff : DiffUtil.ItemCallback<ChargingHistoryItem>() {
        override fun areItemsTheSame(oldItem: ChargingHistoryItem, newItem: ChargingHistoryItem) = oldItem.sessionId == newItem.sessionId
        /**
         * Any field that equals reports as changed makes the row rebind, even when the sessionId
         * is the same.
         */
        override fun areContentsTheSame(oldItem: ChargingHistoryItem, newItem: ChargingHistoryItem) = oldItem == newItem
    }
}
