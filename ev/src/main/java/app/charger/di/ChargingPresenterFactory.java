/*
 * Builds the charging screen's view model for Koin by resolving seven dependencies from the scope
 * it is called with, then passing them to the constructor in a fixed order. AppModuleDefinition
 * binds this builder to the ChargingFragment scope qualifier.
 */
package app.charger.di;

import app.charger.data.ChargerInfoPort;
import app.charger.data.ChargerSummaryPort;
import app.charger.data.StopSessionPort;
import app.charger.repository.StationState;
import app.charger.usecase.ChargingUseCase;
import app.charger.usecase.SessionUseCase;
import app.viewstate.ViewStateStore;

import com.beldavik.presenter.charging.ChargingViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates ChargingViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class ChargingPresenterFactory extends Lambda<ChargingViewModel> implements Function2<Scope, ParametersHolder, ChargingViewModel> {
    /**
     * Singleton passed to the ChargingViewModel definition; the arity 2 matches Function2's scope
     * and parameters arguments.
     */
    public static final ChargingPresenterFactory instance = new ChargingPresenterFactory(2);

    /**
     * Both arguments must be non-null, or Intrinsics throws before any lookup runs.
     */
    @Override
    public ChargingViewModel invoke(Scope scope, ParametersHolder definition) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // Each lookup uses no qualifier and no parameters, in constructor-argument order; a lookup
        // made through a fragment scope can also reach root-scope definitions, such as the
        // ChargerSummaryPort, StopSessionPort and ChargerInfoPort factories, which give a new
        // instance per call.
        return new ChargingViewModel(
            (SessionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null),
            (ChargingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChargingUseCase.class), null, null),
            (ChargerSummaryPort) scope.get(Reflection.getOrCreateKotlinClass(ChargerSummaryPort.class), null, null),
            (StopSessionPort) scope.get(Reflection.getOrCreateKotlinClass(StopSessionPort.class), null, null),
            (ChargerInfoPort) scope.get(Reflection.getOrCreateKotlinClass(ChargerInfoPort.class), null, null),
            (ViewStateStore) scope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null),
            (StationState) scope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null)
        );
    }

    public ChargingPresenterFactory(int arity) {
        super(arity);
    }
}
