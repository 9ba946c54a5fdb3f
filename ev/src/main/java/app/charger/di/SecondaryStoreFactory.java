package app.charger.di;

import app.charger.data.ChargerSummaryFetcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SecondaryStoreFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, ChargerSummaryFetcher> {
    public static final SecondaryStoreFactory instance = new SecondaryStoreFactory(2);

    @Override
    public ChargerSummaryFetcher invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Both arguments are checked for null before LookupServiceApi is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        // The ChargerSummaryFetcher is built around the LookupServiceApi found by its class.
        return new ChargerSummaryFetcher(
                (app.ads.LookupServiceApi) scope.a(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ads.LookupServiceApi.class), null)
        );
    }

    public SecondaryStoreFactory(int arity) {
        super(arity);
    }
}
