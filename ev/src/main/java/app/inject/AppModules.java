package app.inject;

import dsl.ModuleBuilders;

import app.registry.Registry;

public final class AppModules {

    /**
     * Built once, at class initialization, from the registrations in AppModuleDefinition.
     */
    public static final Registry appModule = ModuleBuilders.module(AppModuleDefinition.INSTANCE);
}
