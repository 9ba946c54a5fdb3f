/*
 * Builds one Koin module from RepositoryModuleInit's block, used by AppModules.
 */
package app.di6;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public final class RepositoryModule {
    public static final Module sharedModule = ModuleDSLKt.module(false, RepositoryModuleInit.instance);
}
