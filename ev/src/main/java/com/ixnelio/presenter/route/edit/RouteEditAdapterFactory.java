/*
 * A shared no-argument function that builds a new RouteEditAdapter on each call. RouteEditFragment
 * wraps it in a lazy holder so that only one adapter is built.
 */
package com.ixnelio.presenter.route.edit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RouteEditAdapterFactory extends Lambda implements Function0 {
    public static final RouteEditAdapterFactory INSTANCE = new RouteEditAdapterFactory(0);

    public RouteEditAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new RouteEditAdapter();
    }
}
