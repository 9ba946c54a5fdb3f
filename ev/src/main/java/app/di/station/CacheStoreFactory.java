/*
 * Creates the StationState singleton: after both Koin arguments pass the null check, it makes a
 * new StationStateImpl, sets its stationInfos to an empty HashMap and returns it.
 */
package app.di.station;

import app.charger.repository.StationStateImpl;
import java.util.HashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CacheStoreFactory extends Lambda implements Function2 {
    /**
     * StationModules registers this under the root qualifier with Kind.Singleton, so every
     * StationState lookup gets the one object this builds.
     */
    public static final CacheStoreFactory INSTANCE = new CacheStoreFactory(2);

    public CacheStoreFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        StationStateImpl stationStateImpl = new StationStateImpl();
        stationStateImpl.stationInfos = new HashMap<>();
        return stationStateImpl;
    }
}
