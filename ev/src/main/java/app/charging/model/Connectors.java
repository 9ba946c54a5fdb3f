/*
 * Holds the connector details mapped from the JSON keys "AC" and "DC". ChargingStation merges the
 * two lists, with AC entries placed before DC ones.
 */
package app.charging.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Either list may be null; ChargingStation.getAllConnectors tolerates both.
 */
public final class Connectors {
    @SerializedName("AC")
    private List<ConnectorDetail> acConnectors;

    /**
     * DC entries are searched only after every AC entry.
     */
    @SerializedName("DC")
    private List<ConnectorDetail> dcConnectors;

    public List<ConnectorDetail> getAcConnectors() {
        return acConnectors;
    }

    public List<ConnectorDetail> getDcConnectors() {
        return dcConnectors;
    }
}
