/*
 * A stateless no-argument function that returns a new AmenityFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.AmenityFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmenityFilterFactory extends Lambda implements Function0 {
    public static final AmenityFilterFactory INSTANCE = new AmenityFilterFactory(0);

    public AmenityFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new AmenityFilter();
    }
}
