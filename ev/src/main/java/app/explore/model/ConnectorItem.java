package app.explore.model;

/**
 * Written from its caller (MapBoundsRepository.filterEnabledItems): one connector of the map's
 * connector choices and whether it is switched on.
 */
public final class ConnectorItem {
    public final Object connector;
    public final boolean enabled;

    public ConnectorItem(Object connector, boolean enabled) {
        this.connector = connector;
        this.enabled = enabled;
    }
}
