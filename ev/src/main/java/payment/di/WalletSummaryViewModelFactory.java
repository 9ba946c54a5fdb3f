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
import definition.ModuleDefinition;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SummaryWalletViewModel inside the SummaryWalletFragment scope; none of its seven
 * dependencies is registered in PaymentModule.
 */
public final class WalletSummaryViewModelFactory extends Lambda implements Function2 {
    public static final WalletSummaryViewModelFactory instance = new WalletSummaryViewModelFactory(2);

    public WalletSummaryViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ModuleDefinition moduleDefinition = (ModuleDefinition) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Each dependency is looked up by its own class, so this argument order must follow the
        // SummaryWalletViewModel constructor.
        return new SummaryWalletViewModel((WalletRepository) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(WalletRepository.class), null), (StationState) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(StationState.class), null), (LocationHolder) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(LocationHolder.class), null), (ReserveUseCase) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null), (StationInfoSource) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(StationInfoSource.class), null), (ViewStateStore) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(ViewStateStore.class), null), (TaxInfoUseCase) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(TaxInfoUseCase.class), null));
    }
}
