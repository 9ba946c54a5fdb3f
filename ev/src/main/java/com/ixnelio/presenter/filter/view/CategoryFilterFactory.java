package com.ixnelio.presenter.filter.view;

import filters.CategoryFilter;
import nb.Function0;
import ob.Lambda;

/**
 * Creates a new CategoryFilter on each call. FilterFragment's lazy calls it once.
 */
public final class CategoryFilterFactory extends Lambda implements Function0 {
    public static final CategoryFilterFactory INSTANCE = new CategoryFilterFactory(0);

    public CategoryFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new CategoryFilter();
    }
}
