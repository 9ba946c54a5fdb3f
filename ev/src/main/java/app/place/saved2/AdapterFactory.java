/*
 * Builds a new, empty PlaceListAdapter on each invoke; SavedPlacesFragment hands the shared
 * INSTANCE to a lazy, so its adapter is created once, on first use.
 */
package app.place.saved2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<PlaceListAdapter> implements Function0<PlaceListAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final PlaceListAdapter invoke() {
        return new PlaceListAdapter();
    }

    public AdapterFactory(int arity) {
        super(arity);
    }
}
