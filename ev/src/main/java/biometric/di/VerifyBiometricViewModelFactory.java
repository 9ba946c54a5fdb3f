/*
 * Koin definition lambda that creates a BiometricViewModel from the requesting scope's
 * BiometricRepository and an AppPreferences; BiometricModule binds it, Factory kind, in the
 * CreateBiometricFragment scope.
 */
package biometric.di;

import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import biometric.create.BiometricViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;

public final class VerifyBiometricViewModelFactory extends Lambda implements Function2 {
    public static final VerifyBiometricViewModelFactory INSTANCE = new VerifyBiometricViewModelFactory(2);

    public VerifyBiometricViewModelFactory(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        // Dependencies are fetched in local variables, preferences first, and then passed to the
        // constructor in the other order: repository, then preferences.
        AppPreferences appPreferences = (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        BiometricRepository biometricRepository = (BiometricRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        // A new view model is built on every call, while the repository is the scope's shared one.
        return new BiometricViewModel(biometricRepository, appPreferences);
    }
}
