/*
 * Supplies the singleton for LocationHolder, a LocationHolderImpl created with no dependencies.
 */
package app.di5;

import app.charger.repository.LocationHolderImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NavigationDefinition extends Lambda implements Function2
{
    public static final NavigationDefinition INSTANCE;
    
    public NavigationDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Singleton under LocationHolder. FavoritePlaceStoreImpl and the
     * station sheet view model both receive it.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw if Koin passes null; the string labels only the receiver in the
        // message.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // This makes no lookups, so the singleton can be created at any point, whether eagerly at
        // start or on first use.
        return new LocationHolderImpl();
    }
    
    static {
        INSTANCE = new NavigationDefinition(2);
    }
}
