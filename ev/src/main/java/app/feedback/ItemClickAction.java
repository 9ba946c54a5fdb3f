/*
 * Zero-argument callback, built for each bound row, that passes the row's station to the adapter's
 * listener. It reads the listener when invoked, so a listener assigned later still receives
 * clicks.
 */
package app.feedback;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.place.saved2.FragmentEventHandler;

import model.Station;

public final class ItemClickAction extends Lambda implements Function0 {
    public final StationAdapter adapter;
    public final Station item;

    public ItemClickAction(StationAdapter adapter, Station item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        FragmentEventHandler listener = this.adapter.listener;
        // With no listener set, the click is ignored, but Unit is still returned.
        if (listener != null) {
            listener.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
