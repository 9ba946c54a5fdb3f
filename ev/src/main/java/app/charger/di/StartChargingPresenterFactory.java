/*
 * Builds the start-charging screen's view model from four scope lookups. These are the
 * StartChargingUseCase registered at root by AppModuleDefinition, the session use case, the
 * session port and the view-state store. It is bound to the StartChargingFragment scope and
 * rebuilt on each lookup.
 */
package app.charger.di;

import app.charger.data.ChargerSessionPort;
import app.charger.usecase.SessionUseCase;
import app.charger.usecase.StartChargingUseCase;
import app.viewstate.ViewStateStore;

import com.beldavik.presenter.starting.StartChargingViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates StartChargingViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class StartChargingPresenterFactory extends Lambda<StartChargingViewModel> implements Function2<Scope, ParametersHolder, StartChargingViewModel> {
    public static final StartChargingPresenterFactory instance = new StartChargingPresenterFactory(2);

    @Override
    public StartChargingViewModel invoke(Scope scope, ParametersHolder definition) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // The StartChargingUseCase and ChargerSessionPort lookups each run their root factories
        // again, so every view model built here gets new instances of both.
        return new StartChargingViewModel(
            (StartChargingUseCase) scope.get(Reflection.getOrCreateKotlinClass(StartChargingUseCase.class), null, null),
            (SessionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null),
            (ChargerSessionPort) scope.get(Reflection.getOrCreateKotlinClass(ChargerSessionPort.class), null, null),
            (ViewStateStore) scope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null)
        );
    }

    public StartChargingPresenterFactory(int arity) {
        super(arity);
    }
}
