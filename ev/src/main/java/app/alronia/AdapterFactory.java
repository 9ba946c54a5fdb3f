/*
 * Supplies a new StationAdapter each time it is invoked; the fragment hands the shared INSTANCE to
 * a lazy, so each fragment builds one adapter.
 */
package app.alronia;

import app.station.StationAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory(0);

    @Override
    public final Object invoke() {
        return new StationAdapter();
    }

    public AdapterFactory(int arity) {
        super(arity);
    }
}
