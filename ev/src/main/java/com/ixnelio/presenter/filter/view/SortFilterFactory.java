package com.ixnelio.presenter.filter.view;

import filters.SortFilter;
import nb.Function0;
import ob.Lambda;

/**
 * Creates a new SortFilter on each call. FilterFragment's lazy calls it once.
 */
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
