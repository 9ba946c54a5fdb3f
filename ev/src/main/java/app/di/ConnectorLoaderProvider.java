/*
 * Koin definition lambda that returns a new StoredCarLoader on each invoke, fed the AppPreferences
 * instance resolved from the scope by type with no qualifier; the parameters are null-checked but
 * not read.
 */
package app.di;

import app.charger.repository.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import loader.StoredCarLoader;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ConnectorLoader the station screens resolve: a StoredCarLoader over the scope's
 * AppPreferences.
 */
public final class ConnectorLoaderProvider extends Lambda implements Function2 {
    public static final ConnectorLoaderProvider INSTANCE = new ConnectorLoaderProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Resolution happens on each invoke, so the loader gets whatever AppPreferences instance
        // the scope holds at that moment; a missing definition makes Scope.get throw.
        return new StoredCarLoader((AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    public ConnectorLoaderProvider(int arity) {
        super(arity);
    }
}
