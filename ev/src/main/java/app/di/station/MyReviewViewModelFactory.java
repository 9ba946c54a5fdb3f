/*
 * Creates a ReviewDetailViewModel for the StationMyReviewFragment scope and resolves both
 * constructor arguments from the scope Koin passes to invoke.
 */
package app.di.station;

import app.review.RequestSource;
import app.review.ScopedRequestSource;
import app.review2.ReviewDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * View model body for StationMyReviewFragment. It builds a ReviewDetailViewModel from a fresh
 * ScopedRequestSource (ReviewCommentMapper) and RequestSource (RequestSourceImpl), in that
 * constructor order.
 */
public final class MyReviewViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance with no fields, which StationModules registers as the definition body.
     */
    public static final MyReviewViewModelFactory INSTANCE = new MyReviewViewModelFactory(2);

    public MyReviewViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // ScopedRequestSource is resolved before RequestSource. Both are Factory bindings, so
        // every view model built here gets two new objects, each wrapping whatever ChargingGateway
        // the scope returns.
        return new ReviewDetailViewModel((ScopedRequestSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ScopedRequestSource.class), null, null), (RequestSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(RequestSource.class), null, null));
    }
}
