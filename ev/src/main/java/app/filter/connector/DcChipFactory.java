package app.filter.connector;

import nb.a_2;

import ob.m_2;

/**
 * Builds the one-row title adapter headed "DC" for the second group.
 */
public final class DcChipFactory extends m_2 implements a_2 {
    public static final DcChipFactory INSTANCE = new DcChipFactory(0);

    public DcChipFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new TitleAdapter("DC");
    }
}
