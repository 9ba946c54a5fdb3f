/*
 * Supplies a new GenderAdapter each time its no-argument invoke runs, so it can serve as the
 * factory handed to a lazy holder.
 */
package com.cytalor.presenter.edit.gender;

import gender.GenderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenderAdapterFactory extends Lambda implements Function0 {

    public static final GenderAdapterFactory INSTANCE = new GenderAdapterFactory(0);

    public GenderAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new GenderAdapter();
    }
}
