package app.charger.di;

import app.charger.data.CancelChargerSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PrimaryStoreFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, CancelChargerSource> {
    public static final PrimaryStoreFactory instance = new PrimaryStoreFactory(2);

    @Override
    public CancelChargerSource invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Both arguments are checked for null before ChargerGateway is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        // The CancelChargerSource is built around the ChargerGateway found by its class.
        return new CancelChargerSource(
                (app.ads.ChargerGateway) scope.a(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ads.ChargerGateway.class), null)
        );
    }

    public PrimaryStoreFactory(int arity) {
        super(arity);
    }
}
