/*
 * Provides FavoriteStationsUseCase in the root scope as a StationInfoRepository built from five
 * dependencies fetched from the caller's scope. The binding is Factory kind, so every injection
 * point receives its own repository and nothing is kept between requests.
 */
package app.di.station;

import app.ads.ChargerRemoteGateway;
import app.ads.LookupServiceApi;
import app.charger.repository.AppPreferences;
import app.charger.repository.LocationHolder;
import app.station2.StationInfoRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import loader.ConnectorLoader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the FavoriteStationsUseCase binding as a StationInfoRepository.
 */
public final class ReserveSessionFactory extends Lambda implements Function2 {
    /**
     * StationModules hands this INSTANCE to the BeanDefinition, so a change here affects every
     * FavoriteStationsUseCase lookup.
     */
    public static final ReserveSessionFactory INSTANCE = new ReserveSessionFactory(2);

    public ReserveSessionFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // A missing binding for any of the five types makes the matching get throw. Because
        // arguments are evaluated left to right, the types after it are never looked up.
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The constructor order is LocationHolder, ChargerRemoteGateway, LookupServiceApi,
        // ConnectorLoader and AppPreferences. None of these is declared in this module, so all
        // must come from another loaded module.
        return new StationInfoRepository((LocationHolder) dependencyScope.get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null), (ChargerRemoteGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null), (LookupServiceApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null), (ConnectorLoader) dependencyScope.get(Reflection.getOrCreateKotlinClass(ConnectorLoader.class), null, null), (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
