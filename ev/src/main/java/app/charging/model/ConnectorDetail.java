/*
 * Carries one connector entry read from JSON by Gson as four nullable strings, with equality and
 * hashing over all of them.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ConnectorDetail {
    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("connectorLogoPath")
    private String connectorLogoPath;

    public String getConnectorLogoPath() {
        return connectorLogoPath;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Entries are equal only when value, name, shortName and connectorLogoPath all match.
     * Intrinsics.areEqual treats null as equal to null, so two entries with the same fields
     * missing still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConnectorDetail)) return false;
        ConnectorDetail connectorDetail = (ConnectorDetail) obj;
        if (!Intrinsics.areEqual(value, connectorDetail.value)) return false;
        if (!Intrinsics.areEqual(name, connectorDetail.name)) return false;
        if (!Intrinsics.areEqual(shortName, connectorDetail.shortName)) return false;
        if (!Intrinsics.areEqual(connectorLogoPath, connectorDetail.connectorLogoPath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order as equals, with multiplier 31 and 0 for null, so
        // equal entries hash alike. Example: with only value set, the result is value.hashCode() *
        // 29791, which is 31 cubed, wrapping on int overflow.
        int result = value == null ? 0 : value.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (shortName == null ? 0 : shortName.hashCode());
        result = result * 31 + (connectorLogoPath == null ? 0 : connectorLogoPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ConnectorDetail(value=" + value + ", name=" + name + ", shortName=" + shortName + ", connectorLogoPath=" + connectorLogoPath + ")";
    }
}
