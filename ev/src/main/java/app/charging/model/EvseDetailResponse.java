/*
 * Gson-mapped pair of an evseId and a name. Equality and hashing use both fields, so two responses
 * with the same values act as one in sets and map keys.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EvseDetailResponse {
    @SerializedName("evseId")
    private String evseId;

    @SerializedName("name")
    private String name;

    public String getEvseId() {
        return evseId;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares both fields; hashCode must use the same pair.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is enough here because the class is final, which keeps equality symmetric.
        if (!(obj instanceof EvseDetailResponse)) return false;
        EvseDetailResponse evseDetailResponse = (EvseDetailResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two responses with both fields missing
        // compare equal.
        if (!Intrinsics.areEqual(evseId, evseDetailResponse.evseId)) return false;
        if (!Intrinsics.areEqual(name, evseDetailResponse.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0: hash = evseId hash * 31 + name hash.
        int result = evseId == null ? 0 : evseId.hashCode();
        // With evseId null and name "A", the hash is 0 * 31 + 65 = 65.
        result = result * 31 + (name == null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A field that is absent prints as "null".
        return "EvseDetailResponse(evseId=" + evseId + ", name=" + name + ")";
    }
}
