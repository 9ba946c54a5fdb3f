/*
 * Supplies a new RoutingRepository on each invoke, built from the Koin scope given as receiver.
 */
package app.di;

import app.ads.RoutingGateway;
import routing.RoutingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Wraps the RoutingGateway in a RoutingRepository. The gateway is resolved by type with no
 * qualifier.
 */
public final class StorageAdapterFactory extends Lambda implements Function2 {

    public static final StorageAdapterFactory INSTANCE = new StorageAdapterFactory(2);

    public StorageAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is unused.
        Scope factory = (Scope) receiver;
        // If no RoutingGateway is bound, get throws and no repository is created.
        return new RoutingRepository((RoutingGateway) factory.get(Reflection.getOrCreateKotlinClass(RoutingGateway.class), null, null));
    }
}
