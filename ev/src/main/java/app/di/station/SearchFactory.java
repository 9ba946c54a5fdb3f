/*
 * Supplies StationInfoSource in the root scope as a StationMapper. ConnectorViewModelFactory takes
 * it as the first argument of StationConnectorSeeMoreViewModel.
 */
package app.di.station;

import app.ads.ChargingGateway;
import app.ads.LookupServiceApi;
import app.ads.StationGateway;
import app.charger.repository.StationState;
import dorletix.mapper.StationMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the StationInfoSource binding as a new StationMapper per call.
 */
public final class SearchFactory extends Lambda implements Function2 {
    /**
     * This INSTANCE, which has no fields, is the object passed to the BeanDefinition in
     * StationModules.
     */
    public static final SearchFactory INSTANCE = new SearchFactory(2);

    public SearchFactory(int index) {
        super(index);
    }

    /**
     * A failure in any of the four lookups throws from get and leaves no mapper.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // StationState is a Singleton, so each StationMapper built here reads and writes the same
        // HashMap that CacheStoreFactory assigned. A new mapper can therefore see entries that
        // earlier mappers or view models put there.
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Arguments in constructor order: StationGateway, the shared StationState singleton,
        // ChargingGateway and LookupServiceApi. Everything except StationState comes from another
        // module.
        return new StationMapper((StationGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationGateway.class), null, null), (StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null), (ChargingGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, null), (LookupServiceApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
