/*
 * A stateless no-argument function that returns a new ZoneFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.ZoneFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZoneFilterFactory extends Lambda implements Function0 {
    public static final ZoneFilterFactory INSTANCE = new ZoneFilterFactory(0);

    public ZoneFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new ZoneFilter();
    }
}
