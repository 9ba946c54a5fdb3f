/*
 * Koin definition lambda: after checking that the scope and parameters are non-null, it returns a
 * new AccountGateway built with no arguments.
 */
package app.di;

import app.ads.AccountGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the account gateway AppDependencies registers as a single. It takes nothing from the scope.
 */
public final class AccountGatewayProvider extends Lambda implements Function2 {
    public static final AccountGatewayProvider INSTANCE = new AccountGatewayProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Throws with an exception message naming "$this$single" if Koin passes a null scope; the
        // parameters check below does the same for "it".
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new AccountGateway();
    }

    public AccountGatewayProvider(int arity) {
        super(arity);
    }
}
