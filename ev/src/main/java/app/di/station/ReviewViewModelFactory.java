/*
 * Assembles the StationReviewViewModelState from three review sources resolved from the scope,
 * which StationModules registers under the StationReviewFragment scope qualifier.
 */
package app.di.station;

import app.review.RequestSource;
import app.review.ScopedRequestSource;
import app.review.StationSource;
import app.review2.StationReviewViewModelState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReviewViewModelFactory extends Lambda implements Function2 {
    public static final ReviewViewModelFactory INSTANCE = new ReviewViewModelFactory(2);

    public ReviewViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Arguments resolve left to right: ScopedRequestSource gives a ReviewCommentMapper
        // (ServiceFactory), RequestSource gives a RequestSourceImpl (ConfigPresenterFactory), and
        // StationSource gives a StationSourceImpl (StationViewModelFactory), which in turn pulls
        // in a StationPresenter; an exception from any lookup stops construction.
        return new StationReviewViewModelState((ScopedRequestSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ScopedRequestSource.class), null, null), (RequestSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(RequestSource.class), null, null), (StationSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationSource.class), null, null));
    }
}
