package payment.di;

import app.charger.repository.AppPreferences;
import app.charger.usecase.ChargingSessionUseCase;
import app.charger.usecase.ReserveChargerSource;
import app.payment3.TransactionUseCase;
import org.koin.core.scope.Scope;
import app.viewstate.ViewStateStore;
import definition.ModuleDefinition;

import com.payment.presenter.qrcode.PaymentQrCodeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds PaymentQrCodeViewModel inside the PaymentQrCodeFragment scope declared in PaymentModule.
 */
public final class PaymentQrCodeViewModelFactory extends Lambda implements Function2 {
    public static final PaymentQrCodeViewModelFactory instance = new PaymentQrCodeViewModelFactory(2);

    public PaymentQrCodeViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ModuleDefinition moduleDefinition = (ModuleDefinition) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Of these five, only TransactionUseCase is registered in PaymentModule; the rest have to
        // be resolvable from the scope when this runs.
        return new PaymentQrCodeViewModel((ChargingSessionUseCase) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(ChargingSessionUseCase.class), null), (ReserveChargerSource) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null), (TransactionUseCase) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null), (AppPreferences) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null), (ViewStateStore) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(ViewStateStore.class), null));
    }
}
