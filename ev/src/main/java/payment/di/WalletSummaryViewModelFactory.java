/*
 * Builds a SummaryWalletViewModel for Koin. invoke null-checks the scope and the parameters
 * holder, then resolves seven dependencies from the scope by class, with no qualifier and no
 * parameters. A type that the scope can't resolve makes the whole call fail before the view model
 * is built.
 */
package payment.di;

import app.charger.repository.LocationHolder;
import app.charger.repository.StationState;
import app.domain.tax.TaxInfoUseCase;
import org.koin.core.scope.Scope;
import app.viewstate.ViewStateStore;
import app.wallet.data.WalletRepository;
import com.payment.presenter.summary.wallet.SummaryWalletViewModel;
import dorletix.mapper.ReserveUseCase;
import dorletix.mapper.StationInfoSource;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SummaryWalletViewModel inside the SummaryWalletFragment scope; none of its seven
 * dependencies is registered in PaymentModule.
 */
public final class WalletSummaryViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance; the arity of 2 matches invoke's scope and parameters arguments.
     */
    public static final WalletSummaryViewModelFactory instance = new WalletSummaryViewModelFactory(2);

    public WalletSummaryViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments aren't a Scope and a
        // ParametersHolder.
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        // After this check the parameters holder is not used; all seven arguments come from scope
        // lookups.
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Each dependency is looked up by its own class, so this argument order must follow the
        // SummaryWalletViewModel constructor.
        return new SummaryWalletViewModel((WalletRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null), (LocationHolder) dependencyScope.get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null), (ReserveUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null, null), (StationInfoSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInfoSource.class), null, null), (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null), (TaxInfoUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(TaxInfoUseCase.class), null, null));
    }
}
