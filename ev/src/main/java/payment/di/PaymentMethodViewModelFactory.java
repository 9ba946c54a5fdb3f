/*
 * Creates a PaymentMethodViewModel through Koin. invoke casts its two arguments to the resolving
 * Scope and the ParametersHolder and rejects null for either. It then fetches a PaymentExecutor,
 * PaymentMethodProvider, ReserveChargerSource and AppPreferences from the scope, each with no
 * qualifier or parameters, and hands them to the constructor in that order.
 */
package payment.di;

import app.charger.repository.AppPreferences;
import app.charger.usecase.ReserveChargerSource;
import app.payment.PaymentExecutor;
import app.payment.PaymentMethodProvider;
import org.koin.core.scope.Scope;
import payment.method.PaymentMethodViewModel;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentMethodViewModelFactory extends Lambda implements Function2 {
    public static final PaymentMethodViewModelFactory instance = new PaymentMethodViewModelFactory(2);

    public PaymentMethodViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        // The "$this$viewModel" label only names the argument in the exception thrown when the
        // scope is null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The supplied parameters are never read; every constructor argument comes from the scope,
        // looked up by its Kotlin class.
        return new PaymentMethodViewModel((PaymentExecutor) dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentExecutor.class), null, null), (PaymentMethodProvider) dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, null), (ReserveChargerSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, null), (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
