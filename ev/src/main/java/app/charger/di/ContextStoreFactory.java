package app.charger.di;

import android.content.Context;

import app.ads.ChargerGateway;
import app.charger.data.StopSessionUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextStoreFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, StopSessionUseCase> {
    public static final ContextStoreFactory instance = new ContextStoreFactory(2);

    @Override
    public StopSessionUseCase invoke(Bc.c_2 factory, yc.a_2 def) {
        // Null arguments fail here, before either dependency is resolved.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(def, "it");
        // Context is resolved before ChargerGateway, matching the StopSessionUseCase constructor
        // order; both lookups are made by class alone.
        return new StopSessionUseCase(
                (Context) factory.a(null, Reflection.getOrCreateKotlinClass(Context.class), null),
                (ChargerGateway) factory.a(null, Reflection.getOrCreateKotlinClass(ChargerGateway.class), null)
        );
    }

    public ContextStoreFactory(int arity) {
        super(arity);
    }
}
