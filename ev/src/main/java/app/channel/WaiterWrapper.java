/*
 * Wraps one G0_2 waiter in an immutable holder that prints as WaiterEB(...).
 */
package app.channel;

import dispatcher.G0_2;

public final class WaiterWrapper {

    public final G0_2 waiter;

    public WaiterWrapper(G0_2 g0_2) {
        this.waiter = g0_2;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
