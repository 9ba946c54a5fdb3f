/*
 * Resolves two dependencies from the scope and builds a new TransactionDetailsMapper from them on
 * every invoke call; the lambda keeps no state of its own.
 */
package app.di;

import app.ads.LookupServiceApi;
import app.ads.PaymentGateway;
import app.payment3.TransactionDetailsMapper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a TransactionDetailsMapper from PaymentGateway and LookupServiceApi. The constructor
 * takes the payment gateway first, so keep that order if either lookup changes.
 */
public final class SearchUseCaseFactory extends Lambda implements Function2 {
    public static final SearchUseCaseFactory INSTANCE = new SearchUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // A null holder fails here with NullPointerException labelled "it"; otherwise the holder
        // is never read.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // paymentApi and locationApi hold the unqualified PaymentGateway and LookupServiceApi
        // definitions; both stay typed as Object until the casts in the constructor call.
        Object paymentApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null);
        Object locationApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null);
        return new TransactionDetailsMapper((PaymentGateway) paymentApi, (LookupServiceApi) locationApi);
    }

    public SearchUseCaseFactory(int arity) {
        super(arity);
    }
}
