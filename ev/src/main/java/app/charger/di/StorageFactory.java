/*
 * Builds the ChargerSummaryMapper that AppModuleDefinition serves for ChargerSummaryMapperPort,
 * from the Android context and a ChargerGateway.
 */
package app.charger.di;

import app.charger.data.ChargerSummaryMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StorageFactory extends Lambda<ChargerSummaryMapper> implements Function2<Scope, ParametersHolder, ChargerSummaryMapper> {
    public static final StorageFactory instance = new StorageFactory(2);

    @Override
    public ChargerSummaryMapper invoke(Scope scope, ParametersHolder definition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        // The first argument comes from org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), not from a class lookup; only
        // ChargerGateway is resolved by class.
        return new ChargerSummaryMapper(
                ModuleExtKt.androidContext(scope),
                (app.ads.ChargerGateway) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ads.ChargerGateway.class), null, null)
        );
    }

    public StorageFactory(int arity) {
        super(arity);
    }
}
