/*
 * Groups the pricing data decoded from one JSON object: three cost objects, a free flag and an
 * array of alternative tariff texts, each filled by Gson from its annotated key and read back
 * through plain getters. equals, hashCode and toString cover the same five fields in the same
 * order.
 */
package app.charging.model2;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Services {

    @SerializedName("costPerHour")
    private CostPerHour2 costPerHour;

    @SerializedName("costPerUnit")
    private CostPerUnit costPerUnit;

    @SerializedName("costHybrid")
    private CostHybrid costHybrid;

    @SerializedName("isFree")
    private Boolean isFree;

    /**
     * getTariffAltTexts hands out this array itself without copying, so changes a caller makes to
     * its elements show up in this object and in its hashCode.
     */
    @SerializedName("tariffAltTexts")
    private String[] tariffAltTexts;

    public final CostHybrid getCostHybrid() {
        return this.costHybrid;
    }

    public final CostPerHour2 getCostPerHour() {
        return this.costPerHour;
    }

    public final CostPerUnit getCostPerUnit() {
        return this.costPerUnit;
    }

    public final String[] getTariffAltTexts() {
        return this.tariffAltTexts;
    }

    /**
     * Returns null, not false, when isFree was absent from the JSON; unboxing that straight into a
     * boolean throws NullPointerException.
     */
    public final Boolean isFree() {
        return this.isFree;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof Services))
            return false;
        Services other = (Services)object;
        if (!Intrinsics.areEqual(this.costPerHour, other.costPerHour))
            return false;
        if (!Intrinsics.areEqual(this.costPerUnit, other.costPerUnit))
            return false;
        if (!Intrinsics.areEqual(this.costHybrid, other.costHybrid))
            return false;
        if (!Intrinsics.areEqual(this.isFree, other.isFree))
            return false;
        // Intrinsics.areEqual falls back on equals, which for arrays compares references. Two
        // separately decoded instances with the same texts therefore compare unequal here, while
        // hashCode below uses the array contents.
        return Intrinsics.areEqual(this.tariffAltTexts, other.tariffAltTexts);
    }

    public int hashCode() {
        int result = (this.costPerHour == null) ? 0 : this.costPerHour.hashCode();
        result = result * 31 + ((this.costPerUnit == null) ? 0 : this.costPerUnit.hashCode());
        result = result * 31 + ((this.costHybrid == null) ? 0 : this.costHybrid.hashCode());
        result = result * 31 + ((this.isFree == null) ? 0 : this.isFree.hashCode());
        result = result * 31 + ((this.tariffAltTexts == null) ? 0 : Arrays.hashCode(this.tariffAltTexts));
        return result;
    }

    public String toString() {
        CostPerHour2 costPerHour = this.costPerHour;
        CostPerUnit costPerUnit = this.costPerUnit;
        CostHybrid costHybrid = this.costHybrid;
        Boolean bool = this.isFree;
        String str = Arrays.toString(this.tariffAltTexts);
        return "Services(costPerHour=" + costPerHour + ", costPerUnit=" + costPerUnit + ", costHybrid=" + costHybrid + ", isFree=" + bool + ", tariffAltTexts=" + str + ")";
    }
}
