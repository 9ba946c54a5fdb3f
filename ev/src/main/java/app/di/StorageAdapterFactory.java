package app.di;

import app.ads.RoutingGateway;
import routing.RoutingRepository;

/**
 * Wraps the RoutingGateway in a RoutingRepository. The gateway is resolved by type with no
 * qualifier.
 */
public final class StorageAdapterFactory extends ob.m_2 implements nb.p_2 {

    public static final StorageAdapterFactory INSTANCE = new StorageAdapterFactory(2);

    public StorageAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 factory = (Bc.c_2) receiver;
        return new RoutingRepository((RoutingGateway) factory.a(null, ob.w_2.a(RoutingGateway.class), null));
    }
}
