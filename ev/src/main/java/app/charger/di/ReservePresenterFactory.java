/*
 * Builds the reservation screen's view model from five scope lookups. These are the session port,
 * the session and transaction use cases, the view-state store and the app preferences. Because
 * AppModuleDefinition wraps this builder in ScopedInstanceFactory, it runs once per
 * ReserveFragment scope, not once per request.
 */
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
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates ReserveViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class ReservePresenterFactory extends Lambda<ReserveViewModel> implements Function2<Scope, ParametersHolder, ReserveViewModel> {
    /**
     * Singleton registered for ReserveViewModel under the ReserveFragment type qualifier.
     */
    public static final ReservePresenterFactory instance = new ReservePresenterFactory(2);

    @Override
    public ReserveViewModel invoke(Scope scope, ParametersHolder definition) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // The ChargerSessionPort lookup yields a new CancelChargerSource from PrimaryStoreFactory,
        // and the other four types are resolved without qualifiers through the fragment scope.
        return new ReserveViewModel(
            (ChargerSessionPort) scope.get(Reflection.getOrCreateKotlinClass(ChargerSessionPort.class), null, null),
            (SessionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null),
            (TransactionUseCase) scope.get(Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, null),
            (ViewStateStore) scope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null),
            (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)
        );
    }

    public ReservePresenterFactory(int arity) {
        super(arity);
    }
}
