/*
 * Returns a new FilterItemAdapter on every call; INSTANCE is the shared factory, and
 * SecondSpacerFactory builds the same adapter type on its own.
 */
package app.filter.connector;

import app.filter.FilterItemAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FirstSpacerFactory extends Lambda implements Function0 {
    public static final FirstSpacerFactory INSTANCE = new FirstSpacerFactory(0);

    public FirstSpacerFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new FilterItemAdapter();
    }
}
