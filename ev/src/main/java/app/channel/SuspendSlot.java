/*
 * Implements G0_2, but its d method throws a NullPointerException on every call.
 */
package app.channel;

import Cb.B_2;

import dispatcher.G0_2;

public final class SuspendSlot<E> implements G0_2 {
    public SuspendSlot() {
    }

    @Override
    public final void d(B_2<?> select, int reason) {
        throw null;
    }
}
