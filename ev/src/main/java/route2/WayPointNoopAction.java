/*
 * A callback holding its WayPointAdapter, whose invoke only calls getClass on that reference and
 * returns Unit, leaving the adapter unchanged.
 */
package route2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WayPointNoopAction extends Lambda implements Function0 {
    public final WayPointAdapter adapter;

    public WayPointNoopAction(WayPointAdapter wayPointAdapter) {
        super(0);
        this.adapter = wayPointAdapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.getClass();
        return Unit.INSTANCE;
    }
}
