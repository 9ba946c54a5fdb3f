/*
 * Produces a LookupMapper from the scope's LookupServiceApi, so every invoke yields a separate
 * mapper built on whatever API instance the scope hands back.
 */
package app.di4;

import app.ads.LookupServiceApi;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.LookupMapper;
import org.koin.core.parameter.ParametersHolder;

public final class RepositoryFactoryDefinitionAlt extends Lambda implements Function2 {
    public static final RepositoryFactoryDefinitionAlt INSTANCE = new RepositoryFactoryDefinitionAlt(2);

    public RepositoryFactoryDefinitionAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope that resolves every dependency; the second is only
        // null-checked.
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing default LookupServiceApi binding makes get throw, so no mapper is built.
        return new LookupMapper((LookupServiceApi) factory.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
