/*
 * Builds a PaymentQrCodeViewModel for Koin. invoke checks its scope and parameter arguments for
 * null, then resolves each of the five constructor arguments from the scope by class, with no
 * qualifier and no parameters.
 */
package payment.di;

import app.charger.repository.AppPreferences;
import app.charger.usecase.SessionUseCase;
import app.charger.usecase.ReserveChargerSource;
import app.payment3.TransactionUseCase;
import org.koin.core.scope.Scope;
import app.viewstate.ViewStateStore;
import org.koin.core.parameter.ParametersHolder;

import com.payment.presenter.qrcode.PaymentQrCodeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds PaymentQrCodeViewModel inside the PaymentQrCodeFragment scope declared in PaymentModule.
 */
public final class PaymentQrCodeViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance; the arity of 2 matches invoke's scope and parameters arguments.
     */
    public static final PaymentQrCodeViewModelFactory instance = new PaymentQrCodeViewModelFactory(2);

    public PaymentQrCodeViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if Koin passes anything other than a Scope and a
        // ParametersHolder.
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        // The parameters holder is only null-checked; no argument of the view model is taken from
        // it.
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Of these five, only TransactionUseCase is registered in PaymentModule; the rest have to
        // be resolvable from the scope when this runs.
        return new PaymentQrCodeViewModel((SessionUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null), (ReserveChargerSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, null), (TransactionUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, null), (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null));
    }
}
