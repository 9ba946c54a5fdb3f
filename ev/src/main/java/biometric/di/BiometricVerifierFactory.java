/*
 * Koin definition lambda that builds a BiometricVerifier inside the scope that asks for it, from a
 * BiometricApi and that scope's BiometricRepository.
 */
package biometric.di;

import org.koin.core.scope.Scope;
import biometric.verify.BiometricVerifier;
import data.profile.BiometricApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;

public final class BiometricVerifierFactory extends Lambda implements Function2 {
    public static final BiometricVerifierFactory INSTANCE = new BiometricVerifierFactory(2);

    public BiometricVerifierFactory(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        // The second argument (Koin's definition parameters) is ignored. Both lookups use no
        // qualifier and no parameters, and Koin throws if either type cannot be resolved from this
        // scope or the scopes it links to.
        return new BiometricVerifier((BiometricApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricApi.class), null, null), (BiometricRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null));
    }
}
