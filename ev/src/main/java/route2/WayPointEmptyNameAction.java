/*
 * A click callback for a waypoint title that calls the holder's remove listener only when the
 * waypoint's name is empty, and otherwise returns without acting.
 */
package route2;

import kotlin.Unit;

import com.ixnelio.domain.model.WayPointModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WayPointEmptyNameAction extends Lambda implements Function0 {
    public final WayPointAdapter.WayPointViewHolder holder;
    public final WayPointModel wayPoint;

    public WayPointEmptyNameAction(WayPointModel wayPointModel, WayPointAdapter.WayPointViewHolder wayPointViewHolder) {
        super(0);
        this.wayPoint = wayPointModel;
        this.holder = wayPointViewHolder;
    }

    @Override
    public final Object invoke() {
        // Only a name of length 0 triggers the listener; any non-empty name, even a single space,
        // is ignored.
        if (this.wayPoint.getName().length() == 0) {
            WayPointNoopAction wayPointNoopAction = this.holder.removeListener;
            if (wayPointNoopAction != null) {
                wayPointNoopAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
