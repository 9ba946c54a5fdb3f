/*
 * Koin definition function that builds a new TopUpDataSourceImpl on each invocation. It fetches a
 * PaymentGateway and an AppPreferences from the scope it runs in.
 */
package app.inject;

import app.ads.PaymentGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import app.charger.repository.AppPreferences;

import org.koin.core.scope.Scope;

import walletdata.TopUpDataSourceImpl;

public final class DataSourceDef extends Lambda<TopUpDataSourceImpl> implements Function2<Scope, ParametersHolder, TopUpDataSourceImpl> {
    /**
     * Shared stateless instance; arity 2 matches the Scope and ParametersHolder arguments.
     */
    public static final DataSourceDef INSTANCE = new DataSourceDef(2);

    public DataSourceDef(int arity) {
        super(arity);
    }

    @Override
    public final TopUpDataSourceImpl invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so the scope needs an unqualified
        // definition for both types or Koin throws while resolving.
        return new TopUpDataSourceImpl((PaymentGateway) factory.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null), (AppPreferences) factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
