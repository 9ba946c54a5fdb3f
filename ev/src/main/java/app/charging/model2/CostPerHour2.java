/*
 * Holds a per-hour cost block read from JSON by Gson: a fine, a power type, a list of Price
 * entries and a starting price, each null when its key is absent. The four getters return the
 * fields as stored, and equals, hashCode and toString all walk the same four fields in declaration
 * order.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CostPerHour2 {

    @SerializedName("fine")
    private Double fine;

    @SerializedName("powerType")
    private String powerType;

    @SerializedName("prices")
    private List<Price> prices;

    @SerializedName("startAtPrice")
    private Integer startAtPrice;

    public final Double getFine() {
        return fine;
    }

    public final String getPowerType() {
        return powerType;
    }

    public final List<Price> getPrices() {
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
        if (!(o instanceof CostPerHour2)) {
            return false;
        }
        CostPerHour2 costPerHour = (CostPerHour2) o;
        if (!Intrinsics.areEqual(fine, costPerHour.fine)) {
            return false;
        }
        if (!Intrinsics.areEqual(powerType, costPerHour.powerType)) {
            return false;
        }
        // List equality compares Price entries pairwise in order, so the same prices listed in a
        // different order make two instances unequal.
        if (!Intrinsics.areEqual(prices, costPerHour.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(startAtPrice, costPerHour.startAtPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = fine;
        int i = 0;
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        String str = powerType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<Price> list = prices;
        // A null list counts as 0 while an empty list contributes the List hash of 1, so null and
        // empty prices hash differently.
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = startAtPrice;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        Double d = fine;
        String str = powerType;
        List<Price> list = prices;
        Integer num = startAtPrice;
        // The label printed is CostPerHour, so log output shows that name for instances of this
        // class.
        return "CostPerHour(fine=" + d + ", powerType=" + str + ", prices=" + list + ", startAtPrice=" + num + ")";
    }
}
