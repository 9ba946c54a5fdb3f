package app.di;

import app.ads.PaymentGateway;
import app.payment3.ActionInvoker;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds an ActionInvoker around the scope's PaymentGateway. No other dependency or parameter
 * reaches the result.
 */
public final class RouteCacheUseCaseFactory extends Lambda implements Function2 {
    public static final RouteCacheUseCaseFactory INSTANCE = new RouteCacheUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object paymentGateway = dependencyScope.a(null, Reflection.a(PaymentGateway.class), null);
        return new ActionInvoker((PaymentGateway) paymentGateway);
    }

    public RouteCacheUseCaseFactory(int arity) {
        super(arity);
    }
}
