package app.charger.di;

import app.charger.data.ChargerSessionPort;
import app.charger.repository.AppPreferences;
import app.charger.usecase.SessionUseCase;
import app.payment3.TransactionUseCase;
import app.viewstate.ViewStateStore;

import com.beldavik.presenter.reserve.ReserveViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates ReserveViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class ReservePresenterFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, ReserveViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the two parameters of Function2.
     */
    public static final ReservePresenterFactory instance = new ReservePresenterFactory(2);

    @Override
    public ReserveViewModel invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Null arguments fail here, before any of the five lookups.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // The five lookups follow the ReserveViewModel constructor order, and each cast fails if
        // the lookup returns a different type.
        return new ReserveViewModel(
            (SessionUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(SessionUseCase.class), null),
            (ChargerSessionPort) scope.a(null, Reflection.getOrCreateKotlinClass(ChargerSessionPort.class), null),
            (TransactionUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null),
            (ViewStateStore) scope.a(null, Reflection.getOrCreateKotlinClass(ViewStateStore.class), null),
            (AppPreferences) scope.a(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null)
        );
    }

    public ReservePresenterFactory(int arity) {
        super(arity);
    }
}
