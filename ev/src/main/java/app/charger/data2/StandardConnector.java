/*
 * Pairs a name with a value, both read from JSON keys of the same names, compares instances over
 * both, and exposes only value through a getter.
 */
package app.charger.data2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StandardConnector {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof final StandardConnector other)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        // A null value matches only another null value, because Intrinsics.areEqual counts two
        // nulls as equal.
        if (!Intrinsics.areEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() { return (name == null ? 0 : name.hashCode()) * 31 + (value == null ? 0 : value.hashCode()); }

    @Override
    public String toString() { return "StandardConnector(" + "name=" + name + ", " + "value=" + value + ")"; }
}
