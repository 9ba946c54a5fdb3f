/*
 * Builds a StationIdChecker for Koin: invoke checks that the resolving scope and the call
 * parameters are non-null, then passes the scope's ChargerRemoteGateway to the constructor.
 */
package app.di.station;

import app.ads.ChargerRemoteGateway;
import app.station2.StationIdChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BookingFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance that StationModules registers as the factory for
     * FavoriteStationByIdUseCase, so each lookup of that type runs invoke again.
     */
    public static final BookingFactory INSTANCE = new BookingFactory(2);

    /**
     * The argument is the lambda's arity; 2 matches the two parameters of invoke.
     */
    public BookingFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        return new StationIdChecker((ChargerRemoteGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null));
    }
}
