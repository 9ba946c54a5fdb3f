/*
 * Koin definition lambda: it null-checks the scope and parameters, resolves PaymentApi from the
 * scope, and returns a new ApiClient. That client is built from the API and a context that
 * AppUtils.resolveContext derives from the same scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.ApiClient;
import app.util2.AppUtils;
import network.api.PaymentApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds the PaymentGateway (ApiClient) from the scope's PaymentApi and the app context (for ApiErrors' messages).
 */
public final class PaymentGatewayProvider extends Lambda implements Function2 {
    public static final PaymentGatewayProvider INSTANCE = new PaymentGatewayProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null);
        // Both arguments come from the same scope. PaymentApi is resolved before the context, so a
        // missing PaymentApi definition throws first.
        return new ApiClient((PaymentApi) api, AppUtils.resolveContext(dependencyScope));
    }

    public PaymentGatewayProvider(int arity) {
        super(arity);
    }
}
