/*
 * A stateless no-argument function that returns a new SortFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.SortFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SortFilterFactory extends Lambda implements Function0 {
    public static final SortFilterFactory INSTANCE = new SortFilterFactory(0);

    public SortFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new SortFilter();
    }
}
