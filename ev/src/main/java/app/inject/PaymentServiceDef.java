/*
 * Koin factory definition that builds a new PaymentServiceImpl around a LookupServiceApi, which it
 * resolves from the calling scope.
 */
package app.inject;

import app.ads.LookupServiceApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import walletdata.PaymentServiceImpl;

public final class PaymentServiceDef extends Lambda<PaymentServiceImpl> implements Function2<Scope, ParametersHolder, PaymentServiceImpl> {
    /**
     * Shared stateless instance; arity 2 matches the two Function2 arguments.
     */
    public static final PaymentServiceDef INSTANCE = new PaymentServiceDef(2);

    public PaymentServiceDef(int arity) {
        super(arity);
    }

    @Override
    public final PaymentServiceImpl invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters; without a LookupServiceApi definition,
        // Koin throws here.
        return new PaymentServiceImpl((LookupServiceApi) factory.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
