/*
 * Holds an operator record bound from the JSON keys name, operatorLogoPath and operatorPinPath,
 * and compares records by value across all three fields. Only the logo path has a getter; the
 * other two fields are read only by equals, hashCode and toString.
 */
package app.charger.data2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Operator {

    @SerializedName("name")
    private final String name = null;

    @SerializedName("operatorLogoPath")
    private final String operatorLogoPath = null;

    @SerializedName("operatorPinPath")
    private final String operatorPinPath = null;

    public final String getOperatorLogoPath() {
        return operatorLogoPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof final Operator other)) return false;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to String.equals, so
        // a missing field matches only another missing field.
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(operatorLogoPath, other.operatorLogoPath)) return false;
        if (!Intrinsics.areEqual(operatorPinPath, other.operatorPinPath)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Chains the three hashes with multiplier 31 and counts null as 0; name "a" with both
        // paths null gives (97 * 31 + 0) * 31 + 0 = 93217.
        return (((name == null ? 0 : name.hashCode()) * 31 + (operatorLogoPath == null ? 0 : operatorLogoPath.hashCode())) * 31) + (operatorPinPath == null
                                                                                                                           ? 0 : operatorPinPath.hashCode());
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("Operator(").append("name=").append(name).append(", ").append("operatorLogoPath=").append(operatorLogoPath)
                                    .append(", ").append("operatorPinPath=").append(operatorPinPath).append(")").toString();
    }
}
