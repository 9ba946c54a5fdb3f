/*
 * Creates a PagedReviewCommentMapper over the scope's ChargingGateway for each
 * StationUserReviewsSource lookup registered in StationModules; both Koin arguments are
 * null-checked first.
 */
package app.di.station;

import app.ads.ChargingGateway;
import app.review.PagedReviewCommentMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReservePresenterFactory extends Lambda implements Function2 {
    /**
     * Stateless and shared; invoke keeps nothing between calls, so this one instance serves every
     * lookup.
     */
    public static final ReservePresenterFactory INSTANCE = new ReservePresenterFactory(2);

    public ReservePresenterFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // ChargingGateway is resolved through the scope again on every call, in the same way as in
        // ServiceFactory and ConfigPresenterFactory.
        return new PagedReviewCommentMapper((ChargingGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, null));
    }
}
