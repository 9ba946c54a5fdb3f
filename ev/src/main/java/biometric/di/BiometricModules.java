/*
 * Exposes the finished biometric Koin module as one static field, ready to be loaded.
 */
package biometric.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class BiometricModules {

    public static final Module biometricModule = ModuleDSLKt.module(false, BiometricModule.INSTANCE);
}
