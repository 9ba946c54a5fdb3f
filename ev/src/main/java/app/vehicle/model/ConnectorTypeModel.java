/*
 * Describes a connector option by id, name, shortName and logo, plus a mutable isSelected flag,
 * with equality and hashing over all five. The masked constructor replaces the chosen strings with
 * null and always starts unselected. Because isSelected feeds equals and hashCode, a selected copy
 * and an unselected copy of the same connector are unequal. An instance toggled while it sits in a
 * hash set, or while it serves as a map key, is no longer found there.
 */
package app.vehicle.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorTypeModel {

    public final String id;

    public final String name;

    public final String shortName;

    public final String logo;

    public boolean isSelected;

    /**
     * Mask 31 covers bits 1, 2, 4 and 8, so all four strings are null; bit 16 has no effect.
     */
    public ConnectorTypeModel() { this(31, null, null, null, null); }

    // Each set bit of mask replaces the matching argument with null; isSelected starts false.
    public ConnectorTypeModel(final int mask, final String id, final String name, final String shortName, final String logo) {
        // Example: mask 12 with "i", "n", "s", "l" keeps id "i" and name "n" and sets shortName
        // and logo to null.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : shortName, (mask & 8) != 0 ? null : logo,
             false);
    }

    public ConnectorTypeModel(
        final String id,
        final String name,
        final String shortName,
        final String logo,
        final boolean isSelected
    ) {
        this.id         = id;
        this.name       = name;
        this.shortName  = shortName;
        this.logo       = logo;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof final ConnectorTypeModel other)) return false;

        final String    otherId           = other.id;
        if (!Intrinsics.areEqual(id, otherId)) return false;

        if (!Intrinsics.areEqual(name, other.name)) return false;

        if (!Intrinsics.areEqual(shortName, other.shortName)) return false;

        if (!Intrinsics.areEqual(logo, other.logo)) return false;

        return isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        // Follows the usual base-31 chain with isSelected last, which adds 1231 when selected and
        // 1237 when not.
        return Boolean.hashCode(isSelected) +
               (((((((id == null ? 0 : id.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31) +
                   (shortName == null ? 0 : shortName.hashCode())) * 31) + (logo == null ? 0 : logo.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectorTypeModel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", shortName=");
        sb.append(shortName);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
