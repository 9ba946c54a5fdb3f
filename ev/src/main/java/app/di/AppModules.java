/*
 * Builds the list of Koin modules once, when the class is initialised: one module from the
 * AppDependencies definitions and one taken from app.di2.AppModules.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppModules {
    public static final List<Module> modules;

    static {
        Module[] registries = new Module[2];
        registries[0] = ModuleDSLKt.module(false, AppDependencies.INSTANCE);
        Module appModule = app.di2.AppModules.appModule;
        registries[1] = appModule;
        // If appModule is null this throws, which fails class initialisation before the list
        // exists.
        Intrinsics.checkNotNullParameter(appModule, "module");
        modules = CollectionsKt.listOf(registries);
    }
}
