/*
 * Returns a new RegionalBillingMapper built from a ChargingRouteGateway and a LanguageRepository
 * fetched from the scope in constructor order; the parameters argument only passes a null check.
 */
package app.di4;

import app.ads.ChargingRouteGateway;
import org.koin.core.scope.Scope;
import language.LanguageRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.RegionalBillingMapper;
import org.koin.core.parameter.ParametersHolder;

public final class PairedServiceFactoryDefinition extends Lambda implements Function2 {
    /**
     * Singleton function object; its arity of 2 lets it be invoked as a two-argument function.
     */
    public static final PairedServiceFactoryDefinition INSTANCE = new PairedServiceFactoryDefinition(2);

    public PairedServiceFactoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get with a null qualifier matches the default binding of that class; a missing
        // binding throws and aborts construction.
        return new RegionalBillingMapper((ChargingRouteGateway) factory.get(Reflection.getOrCreateKotlinClass(ChargingRouteGateway.class), null, null), (LanguageRepository) factory.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null));
    }
}
