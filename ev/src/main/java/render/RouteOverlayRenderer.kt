package render

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixnelio.domain.model.WayPointModel
import route2.WayPointAdapter

/**
 * Written from its callers (RoutingDoneTopView, app/route/dialogs/RouteOverlayFactoryLambda): the
 * stops of the finished route, drawn as a saved route's stops are (route2.WayPointAdapter). The
 * owner replaces items and then notifies the change.
 */
class RouteOverlayRenderer : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<WayPointModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WayPointAdapter(items).onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        WayPointAdapter(items).onBindViewHolder(holder, position)
}
