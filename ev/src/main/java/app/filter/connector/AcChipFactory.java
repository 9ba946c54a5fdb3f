package app.filter.connector;

import nb.a_2;

import ob.m_2;

/**
 * Builds the one-row title adapter headed "AC" for the first group.
 */
public final class AcChipFactory extends m_2 implements a_2 {
    public static final AcChipFactory INSTANCE = new AcChipFactory(0);

    public AcChipFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new TitleAdapter("AC");
    }
}
