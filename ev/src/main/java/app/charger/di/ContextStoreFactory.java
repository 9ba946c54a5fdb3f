/*
 * Builds the StopSessionUseCase that AppModuleDefinition serves for StopSessionPort, resolving the
 * Android Context and ChargerGateway from the calling scope on every call.
 */
package app.charger.di;

import android.content.Context;

import app.ads.ChargerGateway;
import app.charger.data.StopSessionUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextStoreFactory extends Lambda<StopSessionUseCase> implements Function2<Scope, ParametersHolder, StopSessionUseCase> {
    public static final ContextStoreFactory instance = new ContextStoreFactory(2);

    @Override
    public StopSessionUseCase invoke(Scope factory, ParametersHolder def) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(def, "it");
        // The Context is looked up by class like any other type, so the scope must hold a Context
        // definition; a new use case is returned on each invocation.
        return new StopSessionUseCase(
                (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ChargerGateway) factory.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null)
        );
    }

    public ContextStoreFactory(int arity) {
        super(arity);
    }
}
