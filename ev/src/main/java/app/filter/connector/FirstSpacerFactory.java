package app.filter.connector;

import app.filter.FilterItemAdapter;

import nb.a_2;

import ob.m_2;

/**
 * Supplies the FilterItemAdapter that sits between the AC title and the DC title.
 */
public final class FirstSpacerFactory extends m_2 implements a_2 {
    public static final FirstSpacerFactory INSTANCE = new FirstSpacerFactory(0);

    public FirstSpacerFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new FilterItemAdapter();
    }
}
