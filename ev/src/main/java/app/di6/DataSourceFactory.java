/*
 * Builds a new datasource.DataSourceImpl on each invoke, for use as a Koin definition lambda. Koin
 * would call it with the resolving Scope and a ParametersHolder. The lambda keeps no state, so the
 * shared instance can be reused by every caller.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Builds DataSourceImpl without dependencies. Both arguments are only null-checked and otherwise
 * ignored.
 */
public final class DataSourceFactory extends Lambda implements Function2 {

    /**
     * The arity of 2 matches the two arguments that invoke takes.
     */
    public static final DataSourceFactory instance = new DataSourceFactory(2);

    public DataSourceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casting a null succeeds, so a null argument gets past both casts and is rejected by the
        // checks below. An argument of the wrong type throws here instead.
        Scope single = (Scope) object;
        ParametersHolder it = (ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new datasource.DataSourceImpl();
    }
}
