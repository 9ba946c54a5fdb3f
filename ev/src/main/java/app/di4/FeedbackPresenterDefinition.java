/*
 * Builds a FeedbackViewModel from two scope lookups, a FeedbackRepository and a ProfileRepository,
 * returning a fresh view model on each call; the ParametersHolder is checked for null but not
 * consulted.
 */
package app.di4;

import org.koin.core.scope.Scope;
import com.cytalor.presenter.feedback.FeedbackViewModel;
import data.feedback.FeedbackRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ads.ProfileRepository;
import org.koin.core.parameter.ParametersHolder;

public final class FeedbackPresenterDefinition extends Lambda implements Function2 {
    public static final FeedbackPresenterDefinition INSTANCE = new FeedbackPresenterDefinition(2);

    public FeedbackPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates constructor arguments left to right, so FeedbackRepository is resolved
        // first; if that lookup throws, ProfileRepository is never requested. Both lookups use a
        // null qualifier and null parameters, which selects the default binding.
        return new FeedbackViewModel((FeedbackRepository) viewModel.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null), (ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
