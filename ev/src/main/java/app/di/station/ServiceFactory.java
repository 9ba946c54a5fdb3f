/*
 * Builds a ReviewCommentMapper on the ChargingGateway from the calling scope; StationModules binds
 * it as ScopedRequestSource, the first dependency ReviewViewModelFactory resolves.
 */
package app.di.station;

import app.ads.ChargingGateway;
import app.review.ReviewCommentMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory(2);

    public ServiceFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Nothing from the parameters holder is used; the mapper depends only on the gateway, and
        // a new one is made per lookup because the binding is a factory.
        return new ReviewCommentMapper((ChargingGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, null));
    }
}
