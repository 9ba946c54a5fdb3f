package app.filter.connector;

import app.filter.FilterItemAdapter;

import nb.a_2;

import ob.m_2;

/**
 * Supplies the FilterItemAdapter that follows the DC title at the end of the list.
 */
public final class SecondSpacerFactory extends m_2 implements a_2 {
    public static final SecondSpacerFactory INSTANCE = new SecondSpacerFactory(0);

    public SecondSpacerFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new FilterItemAdapter();
    }
}
