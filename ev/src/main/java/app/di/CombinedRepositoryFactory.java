/*
 * Supplies a new LocalizedItemRepository on each invoke and pulls both of its collaborators out of
 * the receiver scope.
 */
package app.di;

import app.ads.ChargingRouteGateway;
import language.LanguageRepository;
import data.remote.LocalizedItemRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * LocalizedItemRepository takes the route gateway, then the language repository, in constructor
 * order. Both are resolved by type without a qualifier.
 */
public final class CombinedRepositoryFactory extends Lambda implements Function2 {

    public static final CombinedRepositoryFactory INSTANCE = new CombinedRepositoryFactory(2);

    public CombinedRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver is the Koin scope; the parameters argument goes unused.
        Scope factory = (Scope) receiver;
        // Koin's get throws when a type has no binding, so a missing gateway or language
        // repository fails here and does not reach the constructor as null.
        return new LocalizedItemRepository((ChargingRouteGateway) factory.get(Reflection.getOrCreateKotlinClass(ChargingRouteGateway.class), null, null),
                (LanguageRepository) factory.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null));
    }
}
