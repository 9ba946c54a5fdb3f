/*
 * Returns a new single-row TitleAdapter headed "DC" on each call; INSTANCE lets callers share one
 * factory object.
 */
package app.filter.connector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DcChipFactory extends Lambda implements Function0 {
    public static final DcChipFactory INSTANCE = new DcChipFactory(0);

    public DcChipFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new TitleAdapter("DC");
    }
}
