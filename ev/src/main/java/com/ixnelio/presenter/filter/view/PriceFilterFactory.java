/*
 * A stateless no-argument function that returns a new PriceFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.PriceFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceFilterFactory extends Lambda implements Function0 {
    public static final PriceFilterFactory INSTANCE = new PriceFilterFactory(0);

    public PriceFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new PriceFilter();
    }
}
