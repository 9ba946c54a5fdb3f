/*
 * Holds a fee as a nullable Integer amount plus a unit string read by Gson; with no getters, only
 * equals, hashCode and toString read the fields.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Fee {
    @SerializedName("value")
    private Integer value;

    @SerializedName("unit")
    private String unit;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Fee)) return false;
        Fee fee = (Fee) obj;
        if (!Intrinsics.areEqual(unit, fee.unit)) return false;
        if (!Intrinsics.areEqual(value, fee.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unit is hashed before value. Example: unit null and value 5 give 0 * 31 + 5 = 5.
        int result = unit == null ? 0 : unit.hashCode();
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Fee(unit=" + unit + ", value=" + value + ")";
    }
}
