/*
 * Builds a PaymentTransactionQrMapper for the Koin container. invoke receives the resolving Scope
 * and the call's ParametersHolder and checks that neither is null. It then pulls a Context, a
 * PaymentGateway and a LookupServiceApi from the scope and passes them to the constructor in that
 * order.
 */
package payment.di;

import android.content.Context;

import app.ads.LookupServiceApi;
import app.ads.PaymentGateway;
import app.payment3.PaymentTransactionQrMapper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentGatewayFactory extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because the factory keeps no state; the 2 is the arity
     * Lambda reports, matching invoke's two arguments.
     */
    public static final PaymentGatewayFactory instance = new PaymentGatewayFactory(2);

    public PaymentGatewayFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        return new PaymentTransactionQrMapper((Context) dependencyScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PaymentGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null), (LookupServiceApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
