package app.di5;

import app.di.station.StationModules;
import java.util.List;

public final class ExploreModules
{
    public static final List<xc.a_2> modules;
    
    static {
        final xc.a_2[] moduleArray = new xc.a_2[2];
        moduleArray[0] = j5.y_2.i(ExploreModuleSetup.INSTANCE);
        // The order is fixed: the explore setup is at index 0 and the station module at index 1.
        ob.l_2.f(moduleArray[1] = StationModules.stationModule, "module");
        modules = bb.k_2.o(moduleArray);
    }
}
