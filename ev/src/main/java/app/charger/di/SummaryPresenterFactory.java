package app.charger.di;

import app.charger.data.ChargerDetailPort;
import app.charger.data.ChargerSummaryMapperPort;
import app.charger.repository.AppPreferences;
import app.payment3.ReceiptUseCase;
import app.payment3.SummaryUseCase;
import app.viewstate.ViewStateStore;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates ChargerSummaryViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class SummaryPresenterFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, ChargerSummaryViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the two parameters of Function2.
     */
    public static final SummaryPresenterFactory instance = new SummaryPresenterFactory(2);

    @Override
    public ChargerSummaryViewModel invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Null arguments fail here, before any of the six lookups.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // Unlike the other presenters, ViewStateStore comes first here; the order must match the
        // ChargerSummaryViewModel constructor.
        return new ChargerSummaryViewModel(
            (ViewStateStore) scope.a(null, Reflection.getOrCreateKotlinClass(ViewStateStore.class), null),
            (AppPreferences) scope.a(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null),
            (ChargerSummaryMapperPort) scope.a(null, Reflection.getOrCreateKotlinClass(ChargerSummaryMapperPort.class), null),
            (ChargerDetailPort) scope.a(null, Reflection.getOrCreateKotlinClass(ChargerDetailPort.class), null),
            (ReceiptUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(ReceiptUseCase.class), null),
            (SummaryUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(SummaryUseCase.class), null)
        );
    }

    public SummaryPresenterFactory(int arity) {
        super(arity);
    }
}
