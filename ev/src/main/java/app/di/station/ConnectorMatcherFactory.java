/*
 * Koin definition lambda that, after null checks on the scope and parameters, returns a new
 * CarConnectorMatcher built with no arguments; nothing is resolved from the scope.
 */
package app.di.station;

import app.station2.CarConnectorMatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ConnectorMatcher binding as a new CarConnectorMatcher per call (written from the StationModules entry).
 */
public final class ConnectorMatcherFactory extends Lambda implements Function2 {
    public static final ConnectorMatcherFactory INSTANCE = new ConnectorMatcherFactory(2);

    public ConnectorMatcherFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // A null scope or parameters holder throws here, with the given name in the message,
        // before any matcher is created.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CarConnectorMatcher();
    }
}
