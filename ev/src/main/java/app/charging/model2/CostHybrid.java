/*
 * Holds a hybrid tariff read from JSON by Gson: optional off-peak and on-peak prices plus a nested
 * PricePerHour object, each left null when its key is absent. equals, hashCode and toString cover
 * all three fields, so two instances match only when their nested PricePerHour objects are equal
 * by that class's own equals.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CostHybrid {

    @SerializedName("offPeak")
    private Double offPeak;

    @SerializedName("onPeak")
    private Double onPeak;

    @SerializedName("pricePerHour")
    private PricePerHour pricePerHour;

    public final Double getOffPeak() {
        return offPeak;
    }

    public final Double getOnPeak() {
        return onPeak;
    }

    public final PricePerHour getPricePerHour() {
        return pricePerHour;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CostHybrid)) {
            return false;
        }
        CostHybrid costHybrid = (CostHybrid) o;
        // Double values compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 are
        // unequal.
        if (!Intrinsics.areEqual(offPeak, costHybrid.offPeak)) {
            return false;
        }
        if (!Intrinsics.areEqual(onPeak, costHybrid.onPeak)) {
            return false;
        }
        if (!Intrinsics.areEqual(pricePerHour, costHybrid.pricePerHour)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = offPeak;
        int i = 0;
        // Same 31-based fold as the other models: 0 for a null field, and the last field is added
        // unmultiplied.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = onPeak;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        PricePerHour pricePerHour = this.pricePerHour;
        if (pricePerHour != null) {
            i = pricePerHour.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        Double d = this.offPeak;
        Double d2 = this.onPeak;
        PricePerHour pricePerHour = this.pricePerHour;
        return "CostHybrid(offPeak=" + d + ", onPeak=" + d2 + ", pricePerHour=" + pricePerHour + ")";
    }
}
