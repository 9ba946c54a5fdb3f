/*
 * Builds a WriteReviewViewModel from four dependencies resolved through the scope; StationModules
 * registers it under the WriteReviewFragment scope qualifier, so it comes from that fragment's
 * scope.
 */
package app.di.station;

import app.charger.repository.AppPreferences;
import app.review.ReviewSubmitSource;
import app.review.ReviewUploadSource;
import app.review2.WriteReviewViewModel;
import data.feedback.FeedbackRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WriteReviewViewModelFactory extends Lambda implements Function2 {
    public static final WriteReviewViewModelFactory INSTANCE = new WriteReviewViewModelFactory(2);

    public WriteReviewViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        // Only the scope is used afterwards; the ParametersHolder is checked so that a null from
        // the caller fails fast.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Lookups run in argument order: AppPreferences, FeedbackRepository, then
        // ReviewSubmitSource and ReviewUploadSource, which StationModules binds as root factories;
        // the first lookup that throws stops construction, so the dependencies after it are never
        // created.
        return new WriteReviewViewModel((AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (FeedbackRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null), (ReviewSubmitSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReviewSubmitSource.class), null, null), (ReviewUploadSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReviewUploadSource.class), null, null));
    }
}
