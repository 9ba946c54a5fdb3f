/*
 * A stateless no-argument function that returns a new TypeFilter on every call; FilterFragment
 * hands its shared INSTANCE to a lazy holder.
 */
package com.ixnelio.presenter.filter.view;

import filters.TypeFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeFilterFactory extends Lambda implements Function0 {
    public static final TypeFilterFactory INSTANCE = new TypeFilterFactory(0);

    public TypeFilterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new TypeFilter();
    }
}
