/*
 * Each invoke resolves a PaymentGateway from the scope and returns a new SummaryUseCaseImpl built
 * on it; nothing is cached in the lambda.
 */
package app.di;

import app.ads.PaymentGateway;
import app.payment3.SummaryUseCaseImpl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a SummaryUseCaseImpl around the scope's PaymentGateway. It is one of four factories in
 * this package that take that gateway.
 */
public final class NearbyUseCaseFactory extends Lambda implements Function2 {
    public static final NearbyUseCaseFactory INSTANCE = new NearbyUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Resolved as PaymentGateway with no qualifier; a missing definition makes Koin throw
        // before any SummaryUseCaseImpl exists.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null);
        return new SummaryUseCaseImpl((PaymentGateway) api);
    }

    /**
     * Forwards arity to Lambda; the shared INSTANCE uses 2.
     */
    public NearbyUseCaseFactory(int arity) {
        super(arity);
    }
}
