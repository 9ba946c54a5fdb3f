/*
 * Koin definition lambda that creates a PinViewModel from the requesting scope's
 * BiometricRepository and an AppPreferences.
 */
package biometric.di;

import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import biometric.create.PinViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;

public final class CreateBiometricViewModelFactory extends Lambda implements Function2 {
    public static final CreateBiometricViewModelFactory INSTANCE = new CreateBiometricViewModelFactory(2);

    public CreateBiometricViewModelFactory(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        // Runs on every request because the definition is Factory kind. The repository lookup
        // returns the scope's single shared instance, and the unused second argument carries no
        // parameters.
        return new PinViewModel((BiometricRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null), (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
