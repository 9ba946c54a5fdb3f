/*
 * Supplies the factory the container calls to create a KoinDependency: it null-checks the scope
 * and parameters, then returns a new instance built from the scope's WalletRepository.
 */
package app.di3;

import app.wallet.data.WalletRepository;
import app.wallet.viewmodel.KoinDependency;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {

    /**
     * A single stateless instance is shared by every resolution.
     */
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition(2);

    public SettingsViewModelDefinition(int arity) {
        // Arity 2 for the scope receiver and the parameters.
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope dependencyScope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        // The parameters holder is only null-checked; its contents are ignored.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Only the WalletRepository is resolved from the scope, and it is wrapped in a new
        // KoinDependency on every call.
        return new KoinDependency((WalletRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
    }
}
