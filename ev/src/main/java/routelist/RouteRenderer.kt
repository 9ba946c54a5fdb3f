package routelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixnelio.domain.model.WayPointModel
import route2.WayPointAdapter

/**
 * The stops of the route on show, drawn as a saved route's stops are (route2.WayPointAdapter).
 * The owner sets data and then notifies the change.
 */
class RouteRenderer : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<WayPointModel> = emptyList()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WayPointAdapter(data).onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        WayPointAdapter(data).onBindViewHolder(holder, position)
}
