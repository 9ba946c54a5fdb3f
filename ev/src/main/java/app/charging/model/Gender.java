/*
 * Name and value pair mapped by Gson, used as the list items of GenderResponse. Equality and
 * hashing are null-safe over both fields.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Gender {
    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Equality covers both fields; hashCode uses them in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class is final, so the instanceof check keeps equality symmetric.
        if (!(obj instanceof Gender)) return false;
        Gender gender = (Gender) obj;
        if (!Intrinsics.areEqual(name, gender.name)) return false;
        if (!Intrinsics.areEqual(value, gender.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; hash = name hash * 31 + value hash.
        int result = name == null ? 0 : name.hashCode();
        // With name "M" and value null, the hash is 77 * 31 + 0 = 2387.
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Absent fields print as "null".
        return "Gender(name=" + name + ", value=" + value + ")";
    }
}
