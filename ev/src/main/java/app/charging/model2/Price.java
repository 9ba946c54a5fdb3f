/*
 * Holds one price entry made of an hour and a price. CostPerHour2 collects these entries in its
 * prices list, so their equals and hashCode decide whether two CostPerHour2 objects match.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * hour and price are both nullable and both compared.
 */
public final class Price {

    @SerializedName("hour")
    private Integer hour;

    @SerializedName("price")
    private Double price;

    public final Integer getHour() {
        return hour;
    }

    public final Double getPrice() {
        return price;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Price)) {
            return false;
        }
        Price other = (Price) o;
        if (!Intrinsics.areEqual(hour, other.hour)) {
            return false;
        }
        // The comparison goes through Double.equals, so NaN matches NaN while 0.0 and -0.0 count
        // as different.
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode is the value itself. Example with hour=2 and price null: 2*31 + 0 = 62.
     */
    @Override
    public final int hashCode() {
        Integer num = hour;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Double d = price;
        // Double.hashCode combines the two 32-bit halves of the value's bit pattern, so the
        // price's contribution is not its numeric value.
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        Integer num = hour;
        Double d = price;
        return "Price(hour=" + num + ", price=" + d + ")";
    }
}
