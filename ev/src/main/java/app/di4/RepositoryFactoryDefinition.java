/*
 * Constructs an EvseDetailsMapper around the LookupServiceApi taken from the scope, returning a
 * fresh mapper each time invoke runs.
 */
package app.di4;

import app.ads.LookupServiceApi;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.EvseDetailsMapper;
import org.koin.core.parameter.ParametersHolder;

public final class RepositoryFactoryDefinition extends Lambda implements Function2 {
    /**
     * This shared instance holds no fields, so reusing it across calls carries no state between
     * them.
     */
    public static final RepositoryFactoryDefinition INSTANCE = new RepositoryFactoryDefinition(2);

    public RepositoryFactoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier or parameters, so it matches only the default
        // LookupServiceApi binding, and it throws here if none is registered.
        return new EvseDetailsMapper((LookupServiceApi) factory.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
