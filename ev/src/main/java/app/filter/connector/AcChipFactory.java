/*
 * Returns a new single-row TitleAdapter headed "AC" on each call; INSTANCE lets callers share one
 * factory object.
 */
package app.filter.connector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AcChipFactory extends Lambda implements Function0 {
    public static final AcChipFactory INSTANCE = new AcChipFactory(0);

    public AcChipFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new TitleAdapter("AC");
    }
}
