/*
 * Holds a unit string and a boxed integer value from JSON, compares instances by value over both,
 * and offers a getter only for value.
 */
package app.charger.data2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SpentTime {

    @SerializedName("unit")
    private String unit;

    @SerializedName("value")
    private Integer value;

    /**
     * Returns null when the JSON value was absent or null, so a caller must check before unboxing
     * the result.
     */
    public final Integer getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof final SpentTime other)) return false;

        if (!Intrinsics.areEqual(unit, other.unit)) return false;

        // Compared through Integer.equals, so two separately boxed 500 values match even where ==
        // on the boxes would not.
        if (!Intrinsics.areEqual(value, other.value)) return false;

        return true;
    }

    @Override
    public int hashCode() { return (unit == null ? 0 : unit.hashCode()) * 31 + (value == null ? 0 : value.hashCode()); }

    @Override
    public String toString() { return "SpentTime(" + "unit=" + unit + ", " + "value=" + value + ")"; }
}
