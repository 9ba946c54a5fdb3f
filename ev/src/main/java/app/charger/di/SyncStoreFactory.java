/*
 * Produces a ChargerDetailMapper for a Koin definition: invoke verifies both arguments are
 * non-null, looks up PaymentGateway in the supplied scope by class alone, and wraps it in a new
 * mapper; the parameter holder is checked but its contents are never read.
 */
package app.charger.di;

import app.ads.PaymentGateway;
import app.charger.data.ChargerDetailMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncStoreFactory extends Lambda<ChargerDetailMapper> implements Function2<Scope, ParametersHolder, ChargerDetailMapper> {
    /**
     * Shared instance with arity 2 for the two invoke parameters; the class declares no instance
     * fields of its own.
     */
    public static final SyncStoreFactory instance = new SyncStoreFactory(2);

    @Override
    public ChargerDetailMapper invoke(Scope factory, ParametersHolder def) {
        // Null arguments fail here, before PaymentGateway is resolved.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(def, "it");
        // The ChargerDetailMapper wraps the single PaymentGateway found by its class.
        return new ChargerDetailMapper((PaymentGateway) factory.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null));
    }

    public SyncStoreFactory(int arity) {
        super(arity);
    }
}
