/*
 * Returns a new StationListAdapter on each invoke. PlaceDetailFragment wraps INSTANCE in a lazy,
 * so the adapter is created once per fragment.
 */
package com.ixnelio.presenter.place.view;

import kotlin.jvm.functions.Function0;

import app.station.StationListAdapter;

import kotlin.jvm.internal.Lambda;

public final class StationAdapterFactory extends Lambda<StationListAdapter> implements Function0<StationListAdapter> {
    public static final StationAdapterFactory INSTANCE = new StationAdapterFactory(0);

    public StationAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final StationListAdapter invoke() {
        return new StationListAdapter();
    }
}
