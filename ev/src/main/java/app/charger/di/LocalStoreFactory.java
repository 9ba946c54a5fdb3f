/*
 * A Koin factory lambda that builds a new ChargerInfoMapper from the scope's ChargerGateway each
 * time it runs; AppModuleDefinition registers its shared instance as the ChargerInfoPort factory.
 */
package app.charger.di;

import app.ads.ChargerGateway;
import app.charger.data.ChargerInfoMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalStoreFactory extends Lambda<ChargerInfoMapper> implements Function2<Scope, ParametersHolder, ChargerInfoMapper> {
    /**
     * Arity 2 matches the two Function2 arguments, the scope and the parameters; the lambda holds
     * no state, so one instance is shared.
     */
    public static final LocalStoreFactory instance = new LocalStoreFactory(2);

    @Override
    public ChargerInfoMapper invoke(Scope factory, ParametersHolder def) {
        // Null arguments fail here, before ChargerGateway is resolved.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(def, "it");
        // The ChargerInfoMapper wraps the single ChargerGateway found by its class.
        return new ChargerInfoMapper((ChargerGateway) factory.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null));
    }

    public LocalStoreFactory(int arity) {
        super(arity);
    }
}
