/*
 * Holds the Koin module built from StationModuleDefinition's declarations when this class loads.
 */
package station.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class StationModuleKt {

	public static final Module stationModule = ModuleDSLKt.module(false, StationModuleDefinition.INSTANCE);
}
