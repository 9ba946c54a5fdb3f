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

/**
 * Creates ChargingViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class ChargingPresenterFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, ChargingViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the two parameters of Function2.
     */
    public static final ChargingPresenterFactory instance = new ChargingPresenterFactory(2);

    @Override
    public ChargingViewModel invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Fails here, before any lookup, if either argument is null; the strings only name the
        // parameters in the error message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // Arguments follow the ChargingViewModel constructor order, and each cast throws
        // ClassCastException if the lookup for that class returns another type.
        return new ChargingViewModel(
            (SessionUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(SessionUseCase.class), null),
            (ChargingUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(ChargingUseCase.class), null),
            (ChargerSummaryPort) scope.a(null, Reflection.getOrCreateKotlinClass(ChargerSummaryPort.class), null),
            (StopSessionPort) scope.a(null, Reflection.getOrCreateKotlinClass(StopSessionPort.class), null),
            (ChargerInfoPort) scope.a(null, Reflection.getOrCreateKotlinClass(ChargerInfoPort.class), null),
            (ViewStateStore) scope.a(null, Reflection.getOrCreateKotlinClass(ViewStateStore.class), null),
            (StationState) scope.a(null, Reflection.getOrCreateKotlinClass(StationState.class), null)
        );
    }

    public ChargingPresenterFactory(int arity) {
        super(arity);
    }
}
