/*
 * Supplies a Koin view-model definition: invoke takes the Scope and a ParametersHolder, checks
 * that both are non-null, then asks the Scope for each dependency by Kotlin class and passes the
 * results to the ProfileViewModel constructor. The shared INSTANCE holds no state, so one object
 * serves every call.
 */
package app.di4;

import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import com.cytalor.presenter.ProfileViewModel;
import data.profile.BiometricApi;
import data.profile.StationInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.UserSessionMapper;
import org.koin.core.parameter.ParametersHolder;
import biometric.BiometricRepository;

/**
 * Stateless two-argument function returning a new ProfileViewModel built from five values taken
 * from the Scope.
 */
public final class ProfilePresenterDefinition extends Lambda implements Function2 {
    /**
     * The 2 handed to Lambda is the arity, matching the two parameters of Function2's invoke.
     */
    public static final ProfilePresenterDefinition INSTANCE = new ProfilePresenterDefinition(2);

    public ProfilePresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException if the caller passes anything other than a Scope
        // and a ParametersHolder.
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The holder is only null-checked and never read, so no runtime parameters reach the view
        // model.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor order is AppPreferences, StationInteractor, UserSessionMapper, BiometricApi,
        // BiometricRepository. Any Scope result of the wrong type fails its cast with
        // ClassCastException.
        return new ProfileViewModel((AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (StationInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(StationInteractor.class), null, null), (UserSessionMapper) viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionMapper.class), null, null), (BiometricApi) viewModel.get(Reflection.getOrCreateKotlinClass(BiometricApi.class), null, null), (BiometricRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null));
    }
}
