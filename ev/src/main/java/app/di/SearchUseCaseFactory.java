package app.di;

import app.ads.LookupServiceApi;
import app.ads.PaymentGateway;
import app.payment3.TransactionDetailsMapper;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a TransactionDetailsMapper from PaymentGateway and LookupServiceApi. The constructor
 * takes the payment gateway first, so keep that order if either lookup changes.
 */
public final class SearchUseCaseFactory extends Lambda implements Function2 {
    public static final SearchUseCaseFactory INSTANCE = new SearchUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object paymentApi = dependencyScope.a(null, Reflection.a(PaymentGateway.class), null);
        Object locationApi = dependencyScope.a(null, Reflection.a(LookupServiceApi.class), null);
        return new TransactionDetailsMapper((PaymentGateway) paymentApi, (LookupServiceApi) locationApi);
    }

    public SearchUseCaseFactory(int arity) {
        super(arity);
    }
}
