/*
 * Koin definition lambda producing a RemoteDataSource that wraps the SessionApi resolved from the
 * incoming scope; the second argument, the definition parameters, is checked for null and then
 * ignored.
 */
package app.di;

import app.ads.RemoteDataSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.SessionApi;

public final class DataSourceProvider extends Lambda implements Function2 {
    public static final DataSourceProvider INSTANCE = new DataSourceProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The lookup uses only the type, with no qualifier or parameters, so Koin must hold an
        // unqualified SessionApi definition visible from this scope.
        return new RemoteDataSource((SessionApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionApi.class), null, null));
    }

    public DataSourceProvider(int arity) {
        super(arity);
    }
}
