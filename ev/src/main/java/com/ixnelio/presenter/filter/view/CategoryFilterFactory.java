/*
 * A stateless no-argument function that returns a new CategoryFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.CategoryFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
