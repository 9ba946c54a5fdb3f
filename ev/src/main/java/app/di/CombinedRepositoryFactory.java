package app.di;

import app.ads.ChargingRouteGateway;
import language.LanguageRepository;
import data.remote.LocalizedItemRepository;

/**
 * LocalizedItemRepository takes the route gateway, then the language repository, in constructor
 * order. Both are resolved by type without a qualifier.
 */
public final class CombinedRepositoryFactory extends ob.m_2 implements nb.p_2 {

    public static final CombinedRepositoryFactory INSTANCE = new CombinedRepositoryFactory(2);

    public CombinedRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 factory = (Bc.c_2) receiver;
        return new LocalizedItemRepository((ChargingRouteGateway) factory.a(null, ob.w_2.a(ChargingRouteGateway.class), null),
                (LanguageRepository) factory.a(null, ob.w_2.a(LanguageRepository.class), null));
    }
}
