/*
 * Describes one charging point read from JSON by Gson: its id, name, status, an EvseAllowed object
 * and the list of Connector entries it carries, each null when missing. equals, hashCode and
 * toString descend into the connector list, so comparing or printing an Evse compares or prints
 * every Connector field too. getConnectors returns the stored reference, not a copy.
 */
package app.charging.model2;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Evse {

    @SerializedName("connectors")
    private final List<Connector> connectors = null;

    @SerializedName("evseId")
    private final String evseId = null;

    @SerializedName("status")
    private final String status = null;

    @SerializedName("name")
    private final String name = null;

    @SerializedName("allowed")
    private final EvseAllowed allowed = null;

    public final EvseAllowed getAllowed() {
        return allowed;
    }

    public final List<Connector> getConnectors() {
        return connectors;
    }

    public final String getEvseId() {
        return evseId;
    }

    public final String getName() {
        return name;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Evse)) {
            return false;
        }
        Evse evse = (Evse) o;
        // Connectors are checked first; List.equals compares them pairwise with Connector.equals,
        // so two Evse objects whose connectors differ only in order are unequal.
        if (!Intrinsics.areEqual(connectors, evse.connectors)) {
            return false;
        }
        if (!Intrinsics.areEqual(evseId, evse.evseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, evse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, evse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(allowed, evse.allowed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Connector> list = this.connectors;
        int i = 0;
        // Hashing the list calls Connector.hashCode for each element, so the cost grows with the
        // number of connectors.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.evseId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.status;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        EvseAllowed evseAllowed = this.allowed;
        if (evseAllowed != null) {
            i = evseAllowed.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        List<Connector> list = this.connectors;
        String str = this.evseId;
        String str2 = this.status;
        String str3 = this.name;
        EvseAllowed evseAllowed = this.allowed;
        // The connector list is printed through its own toString, nesting one Connector(...) text
        // per element.
        StringBuilder builder = new StringBuilder("Evse(connectors=");
        builder.append(list);
        builder.append(", evseId=");
        builder.append(str);
        builder.append(", status=");
        builder.append(str2).append(", name=").append(str3).append(", allowed=");
        return builder.append(evseAllowed).append(")").toString();
    }
}
