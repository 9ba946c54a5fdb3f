/*
 * Builds a RouteConverterImpl around a ChargerRemoteGateway resolved from the calling scope.
 * Because the registration is a Factory at root level, each lookup yields a new converter, while
 * the gateway's lifetime depends on how its own module defines it.
 */
package app.di5;

import app.ads.ChargerRemoteGateway;
import app.route.sync.RouteConverterImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaceFactoryDefinition extends Lambda implements Function2
{
    public static final PlaceFactoryDefinition INSTANCE;
    
    public PlaceFactoryDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Factory under RouteConverter, and every call builds a
     * new RouteConverterImpl.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before the lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The gateway is looked up by type with no qualifier and no parameters; a missing
        // definition makes get throw here.
        return new RouteConverterImpl((ChargerRemoteGateway)dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null));
    }
    
    static {
        INSTANCE = new PlaceFactoryDefinition(2);
    }
}
