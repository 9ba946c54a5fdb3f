/*
 * Handles a tap on a way-point row label by choosing between the holder's two actions based on the
 * point's type. It runs as a Kotlin Function0, keeping the point, holder and position captured
 * when the row was bound.
 */
package app.route.waypoint;

import com.ixnelio.domain.model.WayPointModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WayPointClickAction extends Lambda implements Function0 {
    public final WayPointModel point;
    public final WayPointAdapter.WayPointViewHolder holder;
    public final int position;

    public WayPointClickAction(WayPointModel wayPoint, WayPointAdapter.WayPointViewHolder holder, int position) {
        super(0);
        this.point = wayPoint;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Ordinal 0, the first constant of the type enum, goes to the header action, and any other
        // type sends the captured position to the item action. Dispatch follows the type, not the
        // row, so row 0 with a non-first type fires the item action.
        int ordinal = point.getPointType().ordinal();
        WayPointAdapter.WayPointViewHolder holder = this.holder;
        if (ordinal != 0) {
            if (holder.itemClick != null) {
                holder.itemClick.invoke(position);
            }
        } else if (holder.headerClick != null) {
            
            HeaderClickAction headerClick = holder.headerClick;
            headerClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
