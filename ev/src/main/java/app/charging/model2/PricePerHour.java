/*
 * Holds a pair of nullable Double prices, ac and dc. CostHybrid nests this class as its
 * pricePerHour field, so two CostHybrid objects match only when these pairs are equal.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * ac and dc are nullable and compared separately.
 */
public final class PricePerHour {

    @SerializedName("ac")
    private Double ac;

    @SerializedName("dc")
    private Double dc;

    public final Double getAc() {
        return ac;
    }

    public final Double getDc() {
        return dc;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricePerHour)) {
            return false;
        }
        PricePerHour pricePerHour = (PricePerHour) o;
        // The comparison goes through Double.equals, so 0.0 and -0.0 are unequal and NaN matches
        // NaN.
        if (!Intrinsics.areEqual(ac, pricePerHour.ac)) {
            return false;
        }
        if (!Intrinsics.areEqual(dc, pricePerHour.dc)) {
            return false;
        }
        return true;
    }

    /**
     * The two fields are not interchangeable: ac=1.0 with dc null gives 31*h(1.0), while the swap
     * gives h(1.0).
     */
    @Override
    public final int hashCode() {
        Double d = ac;
        int i = 0;
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = dc;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Prints the raw values, so ac=1.5 with a null dc gives PricePerHour(ac=1.5, dc=null).
     */
    public final String toString() {
        Double d = this.ac;
        Double d2 = this.dc;
        return "PricePerHour(ac=" + d + ", dc=" + d2 + ")";
    }
}
