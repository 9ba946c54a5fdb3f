package app.charging.model;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers: one entry of a lookup list (issue types, and the station lookups'
 * price, status, display, booking and charger-type lists), read as code, label and description
 * (sessiondata.ChargingRatesMapper).
 */
public final class ConnectorMapper {
    @SerializedName("code")
    private String code;

    @SerializedName("label")
    private String label;

    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
