package payment.di;

import app.charger.repository.AppPreferences;
import app.payment.PaymentWallet;
import app.payment3.TransactionUseCase;
import org.koin.core.scope.Scope;
import payment.summary.PaymentDependencies;
import definition.ModuleDefinition;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered under the PaymentSummaryFragment scope; the object it builds is a
 * PaymentDependencies.
 */
public final class PaymentSummaryViewModelFactory extends Lambda implements Function2 {
    public static final PaymentSummaryViewModelFactory instance = new PaymentSummaryViewModelFactory(2);

    public PaymentSummaryViewModelFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ModuleDefinition moduleDefinition = (ModuleDefinition) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // PaymentWallet and TransactionUseCase resolve to the root definitions backed by
        // MethodHolder and PaymentTransactionQrMapper.
        return new PaymentDependencies((AppPreferences) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null), (PaymentWallet) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(PaymentWallet.class), null), (TransactionUseCase) dependencyScope.resolve(null, Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null));
    }
}
