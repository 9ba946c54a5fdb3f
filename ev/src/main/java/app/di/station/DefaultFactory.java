/*
 * Returns a new StandardConnectorFilter, which needs no dependencies, for each ConnectorFilter
 * lookup registered in StationModules; the scope and parameters are only checked for null.
 */
package app.di.station;

import app.station2.StandardConnectorFilter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultFactory extends Lambda implements Function2 {
    /**
     * A single shared function object; the 2 given to Lambda is its arity, matching the
     * two-argument invoke.
     */
    public static final DefaultFactory INSTANCE = new DefaultFactory(2);

    public DefaultFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        return new StandardConnectorFilter();
    }
}
