package app.di;

import app.ads.ChargingRouteGateway;
import data.remote.SettingsRepository;

/**
 * Builds SettingsRepository on the ChargingRouteGateway, which CombinedRepositoryFactory also
 * resolves.
 */
public final class LocalStoreFactory extends ob.m_2 implements nb.p_2 {

    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory(2);

    public LocalStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 factory = (Bc.c_2) receiver;
        return new SettingsRepository((ChargingRouteGateway) factory.a(null, ob.w_2.a(ChargingRouteGateway.class), null));
    }
}
