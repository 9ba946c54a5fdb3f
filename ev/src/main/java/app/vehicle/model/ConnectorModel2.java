/*
 * Pairs an ac list and a dc list of connectors, stored as Object, and delegates equality and
 * hashing to the lists themselves; toString labels its output ConnectorModel.
 */
package app.vehicle.model;

import java.util.List;

public final class ConnectorModel2 {

    public final Object ac;

    public final Object dc;

    public ConnectorModel2(final List<ConnectorTypeModel> ac, final List<ConnectorTypeModel> dc) {
        this.ac = ac;
        this.dc = dc;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof final ConnectorModel2 other)) return false;

        // This instance's fields are dereferenced without a null check, so equals and hashCode
        // need ac and dc to be non-null here; a null on the other side just yields false.
        if (!this.ac.equals(other.ac)) return false;

        return this.dc.equals(other.dc);
    }

    @Override
    public int hashCode() { return dc.hashCode() + (ac.hashCode() * 31); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConnectorModel(ac=");
        sb.append(ac);
        sb.append(", dc=");
        sb.append(dc);
        sb.append(")");
        return sb.toString();
    }
}
