package app.di;

import app.ads.PaymentGateway;
import Bc.Scope;
import app.wallet.data.WalletMapper;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a WalletMapper around the scope's PaymentGateway. The parameters argument is cast but
 * contributes nothing to the result.
 */
public final class ProfileUseCaseFactory extends Lambda implements Function2 {
    public static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(PaymentGateway.class), null);
        return new WalletMapper((PaymentGateway) api);
    }

    public ProfileUseCaseFactory(int arity) {
        super(arity);
    }
}
