/*
 * Produces a RemoteItemMapper around the scope's LookupServiceApi; StationModules binds it as the
 * factory for ConnectorFilterUseCase, so each request for that type gets a new mapper.
 */
package app.di.station;

import app.ads.LookupServiceApi;
import app.station2.RemoteItemMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReservationFactory extends Lambda implements Function2 {
    public static final ReservationFactory INSTANCE = new ReservationFactory(2);

    public ReservationFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Only the class LookupServiceApi with no qualifier is looked up, so a binding that exists
        // only under a named qualifier would not satisfy it.
        return new RemoteItemMapper((LookupServiceApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
