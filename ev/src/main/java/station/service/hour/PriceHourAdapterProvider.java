/*
 * Supplies the price-hour list adapter to StationServiceHourFragment, whose lazy adapter property
 * calls invoke once on first use.
 */
package station.service.hour;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory; each invoke returns a new StationServicesPriceHourAdapter.
 */
public final class PriceHourAdapterProvider extends Lambda implements Function0 {

    public static final PriceHourAdapterProvider INSTANCE = new PriceHourAdapterProvider(0);

    /**
     * The arity passed is 0, matching the no-argument invoke.
     */
    public PriceHourAdapterProvider(int arity){
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new StationServicesPriceHourAdapter();
    }
}
