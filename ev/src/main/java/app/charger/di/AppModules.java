/*
 * Exposes the charger module, built once at class load from AppModuleDefinition with the
 * createdAtStart flag set to false.
 */
package app.charger.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.instance);
}
