/*
 * Kotlin one-argument lambda that forwards a tapped row's position to the adapter's itemAction.
 * The argument is unboxed through Number, so it must be a boxed number; the listener is read at
 * call time, and a null one makes the call a no-op.
 */
package app.route.waypoint;

import app.ui.base.PositionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionClickAction extends Lambda implements Function1 {
    public final WayPointAdapter adapter;

    public PositionClickAction(WayPointAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        if (adapter.itemAction != null) {
            PositionListener listener = adapter.itemAction;
            listener.onItemClick(position);
        }
        return Unit.INSTANCE;
    }
}
