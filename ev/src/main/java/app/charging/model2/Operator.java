/*
 * Holds an operator's name and logo path bound from JSON, with equals, hashCode and toString over
 * both fields. Both fields are final and start as null, and the getters return whatever the fields
 * hold.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


/**
 * Two nullable strings, both compared in equals and hashCode.
 */
public final class Operator {

    @SerializedName("name")
    private final String name = null;

    @SerializedName("operatorLogoPath")
    private final String operatorLogoPath = null;

    public final String getName() {
        return name;
    }

    public final String getOperatorLogoPath() {
        return operatorLogoPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Operator)) {
            return false;
        }
        Operator operator = (Operator) o;
        // Null-safe comparison: two nulls match, and a null never matches a non-null string.
        if (!Intrinsics.areEqual(name, operator.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(operatorLogoPath, operator.operatorLogoPath)) {
            return false;
        }
        return true;
    }

    /**
     * Example with name null and operatorLogoPath="a": 0*31 + 97 = 97. Swapping which field holds
     * "a" gives 97*31 = 3007.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.operatorLogoPath;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        // String concatenation prints a null field as "null", for example Operator(name=null,
        // operatorLogoPath=null).
        return "Operator(name=" + name + ", operatorLogoPath=" + operatorLogoPath + ")";
    }
}
