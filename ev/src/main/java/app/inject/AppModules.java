/*
 * Exposes the app's Koin module built from AppModuleDefinition.
 */
package app.inject;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public final class AppModules {

    public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
}
