package biometric.di;

import app.registry.Registry;
import builder.ModuleBuilders;

public final class BiometricModules {

    /**
     * Built once, when this class is first loaded, from the BiometricModule definition lambda.
     */
    public static final Registry biometricModule = ModuleBuilders.module(BiometricModule.INSTANCE);
}
