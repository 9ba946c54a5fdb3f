package app.filter.connector;

import app.filter.FilterItemAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the FilterItemAdapter that follows the DC title at the end of the list.
 */
public final class SecondSpacerFactory extends Lambda implements Function0 {
    public static final SecondSpacerFactory INSTANCE = new SecondSpacerFactory(0);

    public SecondSpacerFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new FilterItemAdapter();
    }
}
