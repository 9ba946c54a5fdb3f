/*
 * Builds the charging-summary view model from six scope lookups. These are the view-state store,
 * the preferences, the summary mapper port, the detail port, and the receipt and summary use
 * cases. AppModuleDefinition binds it to the ChargerSummaryFragment type qualifier with a per-call
 * instance factory, so each lookup in that scope gets a new view model.
 */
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
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates ChargerSummaryViewModel for dependency injection.
 * Provides presenter with all required ports and state management.
 */
public final class SummaryPresenterFactory extends Lambda<ChargerSummaryViewModel> implements Function2<Scope, ParametersHolder, ChargerSummaryViewModel> {
    public static final SummaryPresenterFactory instance = new SummaryPresenterFactory(2);

    @Override
    public ChargerSummaryViewModel invoke(Scope scope, ParametersHolder definition) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // The ChargerSummaryMapperPort lookup runs StorageFactory, which needs the Android
        // context, and the ChargerDetailPort lookup runs its root factory again. The argument
        // order here must follow the ChargerSummaryViewModel constructor, because the casts only
        // check each value's type, not its position.
        return new ChargerSummaryViewModel(
            (ViewStateStore) scope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null),
            (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (ChargerSummaryMapperPort) scope.get(Reflection.getOrCreateKotlinClass(ChargerSummaryMapperPort.class), null, null),
            (ChargerDetailPort) scope.get(Reflection.getOrCreateKotlinClass(ChargerDetailPort.class), null, null),
            (ReceiptUseCase) scope.get(Reflection.getOrCreateKotlinClass(ReceiptUseCase.class), null, null),
            (SummaryUseCase) scope.get(Reflection.getOrCreateKotlinClass(SummaryUseCase.class), null, null)
        );
    }

    public SummaryPresenterFactory(int arity) {
        super(arity);
    }
}
