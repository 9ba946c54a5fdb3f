package app.di;

import app.registry.Registry;
import dsl.ModuleBuilders;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Module list in fixed order: AppDependencies first, then appModule from app.di2.
 */
public final class AppModules {
    public static final List<Registry> modules;

    static {
        Registry[] registries = new Registry[2];
        registries[0] = ModuleBuilders.module(AppDependencies.INSTANCE);
        Registry appModule = app.di2.AppModules.appModule;
        registries[1] = appModule;
        // Throws during class init if appModule is still null.
        Intrinsics.checkNotNullParameter(appModule, "module");
        modules = CollectionsKt.listOf(registries);
    }
}
