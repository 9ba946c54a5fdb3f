/*
 * Builds a fixed two-element list of Koin modules: one from the explore setup object, followed by
 * the shared station module.
 */
package app.di5;

import kotlin.collections.CollectionsKt;
import app.di.station.StationModules;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ExploreModules
{
    public static final List<Module> modules;
    
    static {
        final Module[] moduleArray = new Module[2];
        moduleArray[0] = ModuleDSLKt.module(false, ExploreModuleSetup.INSTANCE);
        // Fails fast, naming "module", if the station module is still null when this class
        // initialises.
        Intrinsics.checkNotNullParameter(moduleArray[1] = StationModules.stationModule, "module");
        modules = CollectionsKt.listOf(moduleArray);
    }
}
