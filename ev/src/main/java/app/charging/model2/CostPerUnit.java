/*
 * Holds a per-unit cost made of a nullable list of PriceX entries and a nullable starting price.
 * Nothing in this class assigns the fields. equals, hashCode and toString are all built from both
 * fields in declaration order.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Both fields are nullable. A null prices list and an empty one are not treated alike.
 */
public final class CostPerUnit {

    @SerializedName("prices")
    private List<PriceX> prices;

    @SerializedName("startAtPrice")
    private Integer startAtPrice;

    /**
     * Returns the stored list itself rather than a copy, so a change made through a mutable list
     * alters this object's equals and hashCode.
     */
    public final List<PriceX> getPrices() {
        return prices;
    }

    public final Integer getStartAtPrice() {
        return startAtPrice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CostPerUnit)) {
            return false;
        }
        CostPerUnit costPerUnit = (CostPerUnit) o;
        // List equality checks PriceX.equals element by element, so the same prices in a different
        // order make the objects unequal.
        if (!Intrinsics.areEqual(prices, costPerUnit.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(startAtPrice, costPerUnit.startAtPrice)) {
            return false;
        }
        return true;
    }

    /**
     * Example with startAtPrice=7: prices null gives 7, and an empty prices list (hash 1) gives
     * 1*31 + 7 = 38.
     */
    @Override
    public final int hashCode() {
        List<PriceX> list = this.prices;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.startAtPrice;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        List<PriceX> list = this.prices;
        Integer num = this.startAtPrice;
        return "CostPerUnit(prices=" + list + ", startAtPrice=" + num + ")";
    }
}
