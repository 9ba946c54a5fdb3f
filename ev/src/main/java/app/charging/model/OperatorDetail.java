/*
 * Carries one operator entry read from JSON by Gson as four nullable strings, with equality and
 * hashing over all of them.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OperatorDetail {
    @SerializedName("value")
    private String value;

    @SerializedName("name")
    private String name;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("operatorLogoPath")
    private String operatorLogoPath;

    public String getName() {
        return name;
    }

    public String getOperatorLogoPath() {
        return operatorLogoPath;
    }

    public String getShortName() {
        return shortName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Two operators are equal only when value, name, shortName and operatorLogoPath all match. A
     * null field equals only a null field in the other object, through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OperatorDetail)) return false;
        OperatorDetail operatorDetail = (OperatorDetail) obj;
        if (!Intrinsics.areEqual(value, operatorDetail.value)) return false;
        if (!Intrinsics.areEqual(name, operatorDetail.name)) return false;
        if (!Intrinsics.areEqual(shortName, operatorDetail.shortName)) return false;
        if (!Intrinsics.areEqual(operatorLogoPath, operatorDetail.operatorLogoPath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folding follows the same field order as equals, with multiplier 31 and 0 for null.
        // Example: with only name set, the result is name.hashCode() * 961.
        int result = value == null ? 0 : value.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (shortName == null ? 0 : shortName.hashCode());
        result = result * 31 + (operatorLogoPath == null ? 0 : operatorLogoPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OperatorDetail(value=" + value + ", name=" + name + ", shortName=" + shortName + ", operatorLogoPath=" + operatorLogoPath + ")";
    }
}
