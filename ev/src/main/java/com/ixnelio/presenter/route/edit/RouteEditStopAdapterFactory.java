/*
 * A shared no-argument function that builds a new RouteEditStopAdapter on each call.
 * RouteEditFragment wraps it in a lazy holder so that only one stop adapter is built.
 */
package com.ixnelio.presenter.route.edit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RouteEditStopAdapterFactory extends Lambda implements Function0 {
    public static final RouteEditStopAdapterFactory INSTANCE = new RouteEditStopAdapterFactory(0);

    public RouteEditStopAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new RouteEditStopAdapter();
    }
}
