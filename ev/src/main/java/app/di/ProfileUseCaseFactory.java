/*
 * Supplies a new WalletRepositoryImp per invoke call, built from the PaymentGateway that the scope
 * resolves.
 */
package app.di;

import app.ads.PaymentGateway;
import org.koin.core.scope.Scope;
import app.wallet.data.WalletRepositoryImp;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a WalletRepositoryImp around the scope's PaymentGateway. The parameters argument is cast but
 * contributes nothing to the result.
 */
public final class ProfileUseCaseFactory extends Lambda implements Function2 {
    public static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // A null scope throws NullPointerException here with the label "$this$factory"; a non-null
        // object of another type has already failed at the cast.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Unqualified lookup; if the scope has no PaymentGateway definition Koin throws and no
        // repository is built.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null);
        return new WalletRepositoryImp((PaymentGateway) api);
    }

    public ProfileUseCaseFactory(int arity) {
        super(arity);
    }
}
