package app.charger.di;

import app.charger.data.ChargerSummaryMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StorageFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, ChargerSummaryMapper> {
    public static final StorageFactory instance = new StorageFactory(2);

    @Override
    public ChargerSummaryMapper invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Null arguments fail here, before either constructor argument is produced.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        // The first argument comes from a5.a_2.a(scope), not from a class lookup; only
        // ChargerGateway is resolved by class.
        return new ChargerSummaryMapper(
                a5.a_2.a(scope),
                (app.ads.ChargerGateway) scope.a(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ads.ChargerGateway.class), null)
        );
    }

    public StorageFactory(int arity) {
        super(arity);
    }
}
