/*
 * Builds a RequestSourceImpl from the ChargingGateway found in the calling scope; StationModules
 * binds it as the factory for RequestSource, which ReviewViewModelFactory later resolves.
 */
package app.di.station;

import app.ads.ChargingGateway;
import app.review.RequestSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigPresenterFactory extends Lambda implements Function2 {
    public static final ConfigPresenterFactory INSTANCE = new ConfigPresenterFactory(2);

    public ConfigPresenterFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Scope.get with a null qualifier and null parameters asks for the plain ChargingGateway
        // binding; a new RequestSourceImpl is made on every call.
        return new RequestSourceImpl((ChargingGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, null));
    }
}
