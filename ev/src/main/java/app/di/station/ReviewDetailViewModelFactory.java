/*
 * Builds a ReviewDeleteViewModel for the StationReviewDetailFragment scope by resolving
 * RequestSource from the scope passed to invoke.
 */
package app.di.station;

import app.review.RequestSource;
import app.review2.ReviewDeleteViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * View model body for StationReviewDetailFragment. Despite the factory name, it builds a
 * ReviewDeleteViewModel, whose only argument is a fresh RequestSource (RequestSourceImpl).
 */
public final class ReviewDetailViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance with no fields, registered as this view model's definition body.
     */
    public static final ReviewDetailViewModelFactory INSTANCE = new ReviewDetailViewModelFactory(2);

    public ReviewDetailViewModelFactory(int index) {
        super(index);
    }

    /**
     * Both arguments are null-checked under the names $this$viewModel and it before the lookup.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // If RequestSource or the ChargingGateway it wraps cannot be resolved, get throws and no
        // view model is created. Each view model otherwise gets its own RequestSourceImpl.
        return new ReviewDeleteViewModel((RequestSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(RequestSource.class), null, null));
    }
}
