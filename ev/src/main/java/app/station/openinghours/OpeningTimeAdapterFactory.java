/*
 * Zero-argument factory that builds a new, empty OpeningTimeAdapter on every invoke() call.
 */
package app.station.openinghours;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new OpeningTimeAdapter each time it is invoked.
 */
public final class OpeningTimeAdapterFactory extends Lambda implements Function0 {
    /**
     * Shared instance; the 0 passed to Lambda is the Function0 arity.
     */
    public static final OpeningTimeAdapterFactory INSTANCE = new OpeningTimeAdapterFactory(0);

    @Override
    public final Object invoke() {
        return new OpeningTimeAdapter();
    }

    public OpeningTimeAdapterFactory(int i) {
        super(i);
    }
}
