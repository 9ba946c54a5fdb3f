/*
 * Exposes the app's Koin module, built once from AppModuleInit with createdAtStart set to false.
 */
package app.di.modules;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {

    public static final Module appModule = ModuleDSLKt.module(false, AppModuleInit.INSTANCE);
}
