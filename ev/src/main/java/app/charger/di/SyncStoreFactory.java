package app.charger.di;

import app.ads.PaymentGateway;
import app.charger.data.ChargerDetailMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SyncStoreFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, ChargerDetailMapper> {
    public static final SyncStoreFactory instance = new SyncStoreFactory(2);

    @Override
    public ChargerDetailMapper invoke(Bc.c_2 factory, yc.a_2 def) {
        // Null arguments fail here, before PaymentGateway is resolved.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(def, "it");
        // The ChargerDetailMapper wraps the single PaymentGateway found by its class.
        return new ChargerDetailMapper((PaymentGateway) factory.a(null, Reflection.getOrCreateKotlinClass(PaymentGateway.class), null));
    }

    public SyncStoreFactory(int arity) {
        super(arity);
    }
}
