package app.di.modules;

import app.charger.repository.AppPreferences;

import app.ads.ProfileRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;

import com.cytalor.presenter.ProfileViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton two-argument function: each call returns a new ProfileViewModel built from three
 * dependencies resolved through the given scope.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition(2);

    public ViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope dependencyScope = (Scope) $this$viewModel;
        ParametersHolder moduleDefinition = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The lookups run in this order. Each result is cast without a check, so a different type
        // fails with ClassCastException before construction.
        Object profileRepository = dependencyScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
        Object appPrefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        Object biometricRepository = dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        return new ProfileViewModel(
                (ProfileRepository) profileRepository,
                (AppPreferences) appPrefs,
                (BiometricRepository) biometricRepository
        );
    }
}
