/*
 * Builds the ChargerSummaryFetcher that AppModuleDefinition serves for ChargerSummaryPort,
 * wrapping the LookupServiceApi resolved from the calling scope.
 */
package app.charger.di;

import app.charger.data.ChargerSummaryFetcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SecondaryStoreFactory extends Lambda<ChargerSummaryFetcher> implements Function2<Scope, ParametersHolder, ChargerSummaryFetcher> {
    public static final SecondaryStoreFactory instance = new SecondaryStoreFactory(2);

    @Override
    public ChargerSummaryFetcher invoke(Scope scope, ParametersHolder definition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        // A new fetcher is built on each call; the LookupServiceApi lookup uses no qualifier or
        // parameters and fails if the scope cannot resolve that type.
        return new ChargerSummaryFetcher(
                (app.ads.LookupServiceApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ads.LookupServiceApi.class), null, null)
        );
    }

    public SecondaryStoreFactory(int arity) {
        super(arity);
    }
}
