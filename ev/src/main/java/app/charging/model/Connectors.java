package app.charging.model;

import java.util.List;

import p7.b_2;

/**
 * Either list may be null; ChargingStation.getAllConnectors tolerates both.
 */
public final class Connectors {
    @b_2("AC")
    private List<ConnectorDetail> acConnectors;

    @b_2("DC")
    private List<ConnectorDetail> dcConnectors;

    public List<ConnectorDetail> getAcConnectors() {
        return acConnectors;
    }

    public List<ConnectorDetail> getDcConnectors() {
        return dcConnectors;
    }
}
