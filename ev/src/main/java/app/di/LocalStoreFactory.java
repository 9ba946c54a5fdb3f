/*
 * Koin definition lambda that resolves ChargingRouteGateway by type from the scope and returns a
 * new SettingsRepository over it on each invoke.
 */
package app.di;

import app.ads.ChargingRouteGateway;
import data.remote.SettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds SettingsRepository on the ChargingRouteGateway, which CombinedRepositoryFactory also
 * resolves.
 */
public final class LocalStoreFactory extends Lambda implements Function2 {

    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory(2);

    public LocalStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver is cast without a null check, and the parameters argument is never read.
        Scope factory = (Scope) receiver;
        return new SettingsRepository((ChargingRouteGateway) factory.get(Reflection.getOrCreateKotlinClass(ChargingRouteGateway.class), null, null));
    }
}
