/*
 * Holds name, shortName, value and logo strings as an immutable value object and compares
 * instances over all four fields. The masked constructor replaces the chosen arguments with null
 * and never sets logo, so only the four-argument constructor can give an instance a logo.
 */
package app.vehicle.model;

import kotlin.jvm.internal.Intrinsics;

public final class CarValueModel {

    public final String name;

    public final String shortName;

    public final String value;

    public final String logo;

    /**
     * Mask 15 covers bits 1, 2 and 4, so every field ends up null; bit 8 has no effect.
     */
    public CarValueModel() { this(15, null, null, null); }

    // Each set bit of mask replaces the matching argument with null; logo is always null.
    public CarValueModel(final int mask, final String name, final String shortName, final String value) {
        // Example: mask 4 with "n", "s", "v" yields name "n", shortName "s", value null and logo
        // null.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : shortName, (mask & 4) != 0 ? null : value, null);
    }

    public CarValueModel(
        final String name,
        final String shortName,
        final String value,
        final String logo
    ) {
        this.name      = name;
        this.shortName = shortName;
        this.value     = value;
        this.logo      = logo;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof final CarValueModel other)) return false;

        final String    otherName         = other.name;
        if (!Intrinsics.areEqual(name, otherName)) return false;

        if (!Intrinsics.areEqual(shortName, other.shortName)) return false;

        if (!Intrinsics.areEqual(value, other.value)) return false;

        // Two instances with identical text compare unequal when only one of them got a logo from
        // the four-argument constructor.
        return Intrinsics.areEqual(logo, other.logo);
    }

    @Override
    public int hashCode() {
        // Folds the four fields in the same order as equals with multiplier 31 and null as 0, so
        // hashCode stays consistent with equals.
        return (((((name == null ? 0 : name.hashCode()) * 31 + (shortName == null ? 0 : shortName.hashCode())) * 31) +
                 (value == null ? 0 : value.hashCode())) * 31) + (logo == null ? 0 : logo.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CarValueModel(name=");
        sb.append(name);
        sb.append(", shortName=");
        sb.append(shortName);
        sb.append(", value=");
        sb.append(value);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(")");
        return sb.toString();
    }
}
