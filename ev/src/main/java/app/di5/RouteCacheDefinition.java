/*
 * Creates the WayPointStore that ExploreModuleSetup keeps as the singleton for WaypointRepository,
 * seeded with an empty list before it is handed out.
 */
package app.di5;

import app.place.WayPointStore;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteCacheDefinition extends Lambda implements Function2
{
    public static final RouteCacheDefinition INSTANCE;
    
    public RouteCacheDefinition(final int n) {
        super(n);
    }
    
    /**
     * This runs once per Koin container for the singleton, either at start when the module is
     * eager or on the first lookup.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The store needs no dependencies from the scope.
        final WayPointStore list = new WayPointStore();
        // The list starts empty but non-null. As the Singleton under WaypointRepository, this one
        // list is shared by every consumer.
        list.save(new ArrayList<>());
        return list;
    }
    
    static {
        INSTANCE = new RouteCacheDefinition(2);
    }
}
