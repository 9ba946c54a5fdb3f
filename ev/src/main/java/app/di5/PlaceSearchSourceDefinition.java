/*
 * Builds a PlaceSearchSourceImpl wrapping a ChargerRemoteGateway from the calling scope.
 * ExploreModuleSetup indexes it as a root Factory under PlaceSearchSource, and
 * PlaceViewModelDefinition resolves that type as the fifth argument of PlaceDetailViewModel.
 */
package app.di5;

import app.ads.ChargerRemoteGateway;
import app.route.sync.PlaceSearchSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaceSearchSourceDefinition extends Lambda implements Function2
{
    public static final PlaceSearchSourceDefinition INSTANCE;
    
    public PlaceSearchSourceDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under PlaceSearchSource, so every PlaceDetailViewModel build
     * gets a new PlaceSearchSourceImpl.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before the lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The gateway is resolved by type with no qualifier; without a loaded definition, get
        // throws and nothing is returned.
        return new PlaceSearchSourceImpl((ChargerRemoteGateway)dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null));
    }
    
    static {
        INSTANCE = new PlaceSearchSourceDefinition(2);
    }
}
