/*
 * A stateless no-argument function that returns a new RatingFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.RatingFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingFilterFactory extends Lambda implements Function0 {
    public static final RatingFilterFactory INSTANCE = new RatingFilterFactory(0);

    public RatingFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new RatingFilter();
    }
}
