/*
 * Builds a PaymentDependencies for Koin. invoke checks its two arguments for null, then resolves
 * AppPreferences, PaymentWallet and TransactionUseCase from the scope by class and passes them in
 * constructor order.
 */
package payment.di;

import app.charger.repository.AppPreferences;
import app.payment.PaymentWallet;
import app.payment3.TransactionUseCase;
import org.koin.core.scope.Scope;
import payment.summary.PaymentDependencies;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered under the PaymentSummaryFragment scope; the object it builds is a
 * PaymentDependencies.
 */
public final class PaymentSummaryViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance; the arity of 2 matches invoke's two arguments.
     */
    public static final PaymentSummaryViewModelFactory instance = new PaymentSummaryViewModelFactory(2);

    public PaymentSummaryViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        // Each get below passes a null qualifier and null parameters, so the unqualified
        // definition of each type is used, and no value comes from the parameters holder.
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // PaymentWallet and TransactionUseCase resolve to the root definitions backed by
        // MethodHolder and PaymentTransactionQrMapper.
        return new PaymentDependencies((AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (PaymentWallet) dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentWallet.class), null, null), (TransactionUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, null));
    }
}
