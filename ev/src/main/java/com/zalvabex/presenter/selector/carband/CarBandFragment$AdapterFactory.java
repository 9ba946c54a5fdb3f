/*
 * Creates a new VehicleAdapter each time it is invoked. CarBandFragment hands the shared INSTANCE
 * to a lazy delegate, so each fragment builds its adapter once, on first use.
 */
package com.zalvabex.presenter.selector.carband;

import app.vehicle.VehicleAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarBandFragment$AdapterFactory extends Lambda<VehicleAdapter> implements Function0<VehicleAdapter> {
    public static final CarBandFragment$AdapterFactory INSTANCE = new CarBandFragment$AdapterFactory(0);

    public CarBandFragment$AdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final VehicleAdapter invoke() {
        return new VehicleAdapter();
    }
}
