/*
 * Describes one charging connector as Gson reads it from JSON: an id, a logo path, a power type
 * and a standard, all strings that may be null. equals and hashCode both cover all four fields, so
 * connectors can serve as keys in hash-based collections.
 */
package station.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StationConnector {
    /**
     * Gson sets each field by its key through reflection, and a key missing from the JSON leaves
     * its field null.
     */
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "connectorLogoPath")
    private String connectorLogoPath;
    @SerializedName(value = "powerType")
    private String powerType;
    @SerializedName(value = "standard")
    private String standard;

    public final String getConnectorLogoPath() {
        return this.connectorLogoPath;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPowerType() {
        return this.powerType;
    }

    public final String getStandard() {
        return this.standard;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationConnector)) {
            return false;
        }
        StationConnector stationConnector = (StationConnector) other;
        // Intrinsics.areEqual is null-safe, so two connectors that both have null in a field
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.connectorLogoPath, stationConnector.connectorLogoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, stationConnector.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerType, stationConnector.powerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.standard, stationConnector.standard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // Folds in the fields in the order id, logo path, power type, standard as (acc + h) * 31,
        // with null hashing to 0. With only the standard set, the result is just
        // standard.hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.connectorLogoPath;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.powerType;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.standard;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The label reads Connector, not the class name.
        return "Connector(id=" + this.id + ", connectorLogoPath=" + this.connectorLogoPath + ", powerType=" + this.powerType + ", standard=" + this.standard + ")";
    }
}
