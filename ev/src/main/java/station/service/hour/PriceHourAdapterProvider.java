package station.service.hour;

import ob.m_2;

/**
 * Zero-argument factory; each invoke returns a new StationServicesPriceHourAdapter.
 */
public final class PriceHourAdapterProvider extends m_2 implements nb.a_2 {

    public static final PriceHourAdapterProvider INSTANCE = new PriceHourAdapterProvider(0);

    public PriceHourAdapterProvider(int arity){
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new StationServicesPriceHourAdapter();
    }
}
