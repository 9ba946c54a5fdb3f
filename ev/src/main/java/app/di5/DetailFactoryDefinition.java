/*
 * Builds a FavoriteCheckerImpl around a ChargerRemoteGateway taken from the resolving scope.
 * ProfileViewModelDefinition requests FavoriteChecker, which reaches this definition once for
 * every RouteViewModel it builds.
 */
package app.di5;

import app.ads.ChargerRemoteGateway;
import app.route.sync.FavoriteCheckerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailFactoryDefinition extends Lambda implements Function2
{
    public static final DetailFactoryDefinition INSTANCE;
    
    public DetailFactoryDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Factory under FavoriteChecker, and every call builds
     * a new FavoriteCheckerImpl.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before any lookup if Koin passes null; each string only labels the
        // failing parameter in the message.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The gateway is looked up by type with no qualifier and no parameters. If no loaded
        // module defines it, get throws and no checker is built.
        return new FavoriteCheckerImpl((ChargerRemoteGateway)dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null));
    }
    
    static {
        INSTANCE = new DetailFactoryDefinition(2);
    }
}
