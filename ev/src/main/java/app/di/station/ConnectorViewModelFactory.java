/*
 * Creates a StationConnectorSeeMoreViewModel whenever Koin resolves it in the
 * StationConnectorSeeMoreFragment scope, with StationModules passing INSTANCE as the definition
 * body. Koin calls invoke with the requesting scope and the call parameters. Each of the nine
 * dependencies is then looked up from that scope by type, with no qualifier.
 */
package app.di.station;

import app.charger.repository.LocationHolder;
import app.charger.repository.StationState;
import app.station2.ConnectorFilter;
import app.station2.ConnectorFilterUseCase;
import app.station2.ConnectorMatcher;
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel;
import dorletix.mapper.ReserveUseCase;
import dorletix.mapper.StationInfoSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import loader.ConnectorLoader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.viewstate.ViewStateStore;

/**
 * View model body for StationConnectorSeeMoreFragment with nine constructor arguments.
 */
public final class ConnectorViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves as the definition. It has no fields, so the same object can
     * handle every resolution.
     */
    public static final ConnectorViewModelFactory INSTANCE = new ConnectorViewModelFactory(2);

    /**
     * Lambda takes the arity, and the 2 used for INSTANCE matches the two arguments of invoke.
     */
    public ConnectorViewModelFactory(int index) {
        super(index);
    }

    /**
     * The casts assume Koin passes a Scope first and a ParametersHolder second, and any other type
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        // Java evaluates the constructor arguments left to right, so the lookups happen in the
        // listed order. The first one Koin cannot resolve throws before the view model is built,
        // and any StationState singleton created earlier in that pass stays in the container.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // StationInfoSource (a StationMapper), ConnectorMatcher, ConnectorFilterUseCase (a
        // RemoteItemMapper) and ConnectorFilter (a StandardConnectorFilter) are new per call.
        // StationState is the shared singleton. LocationHolder, ConnectorLoader, ReserveUseCase
        // and ViewStateStore come from another module.
        return new StationConnectorSeeMoreViewModel((StationInfoSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInfoSource.class), null, null), (ConnectorLoader) dependencyScope.get(Reflection.getOrCreateKotlinClass(ConnectorLoader.class), null, null), (ConnectorMatcher) dependencyScope.get(Reflection.getOrCreateKotlinClass(ConnectorMatcher.class), null, null), (ConnectorFilterUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(ConnectorFilterUseCase.class), null, null), (ConnectorFilter) dependencyScope.get(Reflection.getOrCreateKotlinClass(ConnectorFilter.class), null, null), (LocationHolder) dependencyScope.get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null), (StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null), (ReserveUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null, null), (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null));
    }
}
