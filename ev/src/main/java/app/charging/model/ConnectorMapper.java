package app.charging.model;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers: one entry of a lookup list (issue types, and the station lookups'
 * price, status, display, booking and charger-type lists), read as code, label and description
 * (sessiondata.IssueTypeDetailMapper); the filter options name them value and name.
 */
public final class ConnectorMapper {
    @SerializedName(value = "code", alternate = {"value"})
    private String code;

    @SerializedName(value = "label", alternate = {"name"})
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
