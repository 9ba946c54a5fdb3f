/*
 * Supplies the factory function the dependency container calls for ProfileViewModel. invoke
 * null-checks the Scope and ParametersHolder, resolves five dependencies from the scope, and
 * passes them to the constructor in the same order. INSTANCE holds no state, so one object serves
 * every call.
 */
package app.di.modules;

import app.charger.repository.AppPreferences;

import data.profile.BiometricApi;
import data.profile.StationInteractor;
import sessiondata.UserSessionMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;

import com.cytalor.presenter.ProfileViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton two-argument function: each call returns a new ProfileViewModel built from five
 * dependencies resolved through the given scope.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {

    /**
     * Built with arity 2, matching Function2 and the two arguments invoke takes.
     */
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition(2);

    public ViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope dependencyScope = (Scope) $this$viewModel;
        ParametersHolder moduleDefinition = (ParametersHolder) it;
        // Each check names its Kotlin parameter, so a null Scope or ParametersHolder fails with
        // that name before any lookup runs.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The lookups run in this order. Each result is cast without a check, so a different type
        // fails with ClassCastException before construction.
        Object appPrefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        // The two trailing nulls pass no qualifier and no parameters, so each lookup takes the
        // scope's unqualified definition for that type.
        Object carRepository = dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInteractor.class), null, null);
        Object sessionStore = dependencyScope.get(Reflection.getOrCreateKotlinClass(UserSessionMapper.class), null, null);
        Object headerRepository = dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricApi.class), null, null);
        Object biometricRepository = dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        // Only scope-resolved objects reach the constructor; the ParametersHolder is checked but
        // never read.
        return new ProfileViewModel(
                (AppPreferences) appPrefs,
                (StationInteractor) carRepository,
                (UserSessionMapper) sessionStore,
                (BiometricApi) headerRepository,
                (BiometricRepository) biometricRepository
        );
    }
}
