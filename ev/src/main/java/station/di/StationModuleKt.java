package station.di;

import app.di.ModuleBuilders;
import org.koin.core.module.Module;

public final class StationModuleKt {

	/**
	 * Built once, when this class initializes, from the single definition instance.
	 */
	public static final Module stationModule = ModuleBuilders.module(StationModuleDefinition.INSTANCE);
}
