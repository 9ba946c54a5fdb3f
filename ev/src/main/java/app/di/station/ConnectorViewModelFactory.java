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
    public static final ConnectorViewModelFactory INSTANCE = new ConnectorViewModelFactory(2);

    public ConnectorViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // StationInfoSource (a StationMapper), ConnectorMatcher, ConnectorFilterUseCase (a
        // RemoteItemMapper) and ConnectorFilter (a StandardConnectorFilter) are new per call.
        // StationState is the shared singleton. LocationHolder, ConnectorLoader, ReserveUseCase
        // and ViewStateStore come from another module.
        return new StationConnectorSeeMoreViewModel((StationInfoSource) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(StationInfoSource.class), null), (ConnectorLoader) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(ConnectorLoader.class), null), (ConnectorMatcher) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(ConnectorMatcher.class), null), (ConnectorFilterUseCase) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(ConnectorFilterUseCase.class), null), (ConnectorFilter) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(ConnectorFilter.class), null), (LocationHolder) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(LocationHolder.class), null), (StationState) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(StationState.class), null), (ReserveUseCase) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null), (ViewStateStore) dependencyScope.a(null, Reflection.getOrCreateKotlinClass(ViewStateStore.class), null));
    }
}
