package app.di6;

import dsl.ModuleDsl;

import app.registry.Registry;

public final class RepositoryModule {
    /**
     * Created on first use of this class. AppModules reads it during its own static
     * initialization.
     */
    public static final Registry sharedModule = ModuleDsl.module(RepositoryModuleInit.instance);
}
