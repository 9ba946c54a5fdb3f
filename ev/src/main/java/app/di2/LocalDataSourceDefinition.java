/*
 * Singleton definition lambda that builds a SessionTokenStore around the SessionManager resolved
 * from the same scope; the parameters holder is null-checked but not otherwise used.
 */
package app.di2;

import session.SessionManager;

import network.auth.SessionTokenStore;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

public final class LocalDataSourceDefinition extends Lambda implements Function2 {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition(2);

    public LocalDataSourceDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // SessionManager is requested with no qualifier and no parameters, matching the unnamed
        // SessionManager singleton declared in AppModules.
        return new SessionTokenStore((SessionManager) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
