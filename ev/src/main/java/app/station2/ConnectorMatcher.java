package app.station2;

import java.util.ArrayList;
import java.util.List;

/**
 * Separate the work to match connectors between what the user has configured
 * to what the station actually provides.
 * */
public interface ConnectorMatcher {
    /**
     * Raw lists: the implementation reads the first as CarModel items and the second as EvseModel
     * items, casting without checks.
     */
    ArrayList matchConnectors(List carModels, List evseModels);
}
