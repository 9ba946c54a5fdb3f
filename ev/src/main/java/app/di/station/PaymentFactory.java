/*
 * Gives each SaveFavoriteStationUseCase lookup, as StationModules binds it, a StationDetailFetcher
 * built on the ChargerRemoteGateway resolved from the calling scope.
 */
package app.di.station;

import app.ads.ChargerRemoteGateway;
import app.station2.StationDetailFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentFactory extends Lambda implements Function2 {
    public static final PaymentFactory INSTANCE = new PaymentFactory(2);

    public PaymentFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Because the binding is a Koin factory, each get of SaveFavoriteStationUseCase runs this
        // line and yields a distinct StationDetailFetcher; the gateway comes from whatever
        // definition the scope resolves for that class.
        return new StationDetailFetcher((ChargerRemoteGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null));
    }
}
