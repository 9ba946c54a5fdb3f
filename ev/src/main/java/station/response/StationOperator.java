/*
 * Carries a station operator's name and logo path as Gson reads them from JSON, with value
 * equality over both.
 */
package station.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StationOperator {
    /**
     * Gson sets both fields through reflection, and each stays null when its key is absent.
     */
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "operatorLogoPath")
    private String operatorLogoPath;

    public final String getName() {
        return this.name;
    }

    public final String getOperatorLogoPath() {
        return this.operatorLogoPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationOperator)) {
            return false;
        }
        StationOperator stationOperator = (StationOperator) other;
        // The comparison is null-safe, so two operators with null names are equal on that field.
        if (!Intrinsics.areEqual(this.name, stationOperator.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatorLogoPath, stationOperator.operatorLogoPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Returns h(name) * 31 + h(operatorLogoPath), with null hashing to 0, so an operator with
        // both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.operatorLogoPath;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // This text appears inside StationLocation's toString under the Operator label.
        return "Operator(name=" + this.name + ", operatorLogoPath=" + this.operatorLogoPath + ")";
    }
}
