package app.di;

import app.ads.PaymentGateway;
import app.payment3.SummaryUseCaseImpl;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a SummaryUseCaseImpl around the scope's PaymentGateway. It is one of four factories in
 * this package that take that gateway.
 */
public final class NearbyUseCaseFactory extends Lambda implements Function2 {
    public static final NearbyUseCaseFactory INSTANCE = new NearbyUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(PaymentGateway.class), null);
        return new SummaryUseCaseImpl((PaymentGateway) api);
    }

    public NearbyUseCaseFactory(int arity) {
        super(arity);
    }
}
