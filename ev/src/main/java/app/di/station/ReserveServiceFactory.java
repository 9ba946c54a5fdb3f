/*
 * Registered in StationModules under the root scope qualifier with no name, so it is the single
 * unqualified ReviewUploadSource binding there. WriteReviewViewModelFactory resolves it as its
 * last constructor argument.
 */
package app.di.station;

import app.ads.ChargingGateway;
import app.review.ReviewUploadSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ReviewUploadSource binding, which WriteReviewViewModel consumes. Each call creates a
 * new ReviewUploadSourceImpl around the ChargingGateway the scope returns.
 */
public final class ReserveServiceFactory extends Lambda implements Function2 {
    public static final ReserveServiceFactory INSTANCE = new ReserveServiceFactory(2);

    public ReserveServiceFactory(int index) {
        super(index);
    }

    /**
     * invoke null-checks both arguments first, so a null scope or holder fails before any gateway
     * lookup.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // If no ChargingGateway is registered, scope.get throws and no upload source is made.
        return new ReviewUploadSourceImpl((ChargingGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, null));
    }
}
