/*
 * On each invoke call, resolves a PaymentGateway from the scope and returns a fresh ActionInvoker
 * built on it; the lambda holds no fields.
 */
package app.di;

import app.ads.PaymentGateway;
import app.payment3.ActionInvoker;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds an ActionInvoker around the scope's PaymentGateway. No other dependency or parameter
 * reaches the result.
 */
public final class RouteCacheUseCaseFactory extends Lambda implements Function2 {
    public static final RouteCacheUseCaseFactory INSTANCE = new RouteCacheUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // A null scope passes the cast and is caught here as a NullPointerException naming
        // "$this$factory".
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Koin throws if no unqualified PaymentGateway definition exists, so the construction
        // below is never reached.
        Object paymentGateway = dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null);
        return new ActionInvoker((PaymentGateway) paymentGateway);
    }

    public RouteCacheUseCaseFactory(int arity) {
        super(arity);
    }
}
