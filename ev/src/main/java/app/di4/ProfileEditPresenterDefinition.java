/*
 * Wires a ProfileEditViewModel with a StationInteractor, a ProfileEditor and a FeedbackRepository,
 * each fetched from the scope by class with no qualifier. Every invoke constructs a new view
 * model; the ParametersHolder is checked for null and then left unused.
 */
package app.di4;

import org.koin.core.scope.Scope;
import com.cytalor.presenter.edit.ProfileEditViewModel;
import data.profile.ProfileEditor;
import data.profile.StationInteractor;
import data.feedback.FeedbackRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ProfileEditPresenterDefinition extends Lambda implements Function2 {
    public static final ProfileEditPresenterDefinition INSTANCE = new ProfileEditPresenterDefinition(2);

    public ProfileEditPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run in argument order, so a missing ProfileEditor binding throws after
        // StationInteractor is resolved but before FeedbackRepository is requested.
        return new ProfileEditViewModel((StationInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(StationInteractor.class), null, null), (ProfileEditor) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileEditor.class), null, null), (FeedbackRepository) viewModel.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null));
    }
}
