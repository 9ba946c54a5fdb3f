/*
 * Kotlin zero-argument lambda that runs the adapter's headerAction, which WayPointClickAction
 * fires for points of the first type constant. The field is read at each call, so a null listener
 * makes the tap a no-op.
 */
package app.route.waypoint;

import app.saved.listeners.ActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderClickAction extends Lambda implements Function0 {
    public final WayPointAdapter adapter;

    public HeaderClickAction(WayPointAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        if (adapter.headerAction != null) {
            ActionInvoker actionInvoker = this.adapter.headerAction;
            actionInvoker.invoke();
        }
        return Unit.INSTANCE;
    }
}
