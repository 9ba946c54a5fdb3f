/*
 * Holds one price entry that CostPerUnit collects in its prices list: a fine, offPeak and onPeak
 * amounts, and a power type. Equality and hashing run through the four fields in declaration
 * order, with nulls hashing as 0. toString prints the fields in the same order.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * fine is a Double, while offPeak and onPeak are Integers; all four are nullable and compared.
 */
public final class PriceX {

    @SerializedName("fine")
    private Double fine;

    @SerializedName("offPeak")
    private Integer offPeak;

    @SerializedName("onPeak")
    private Integer onPeak;

    @SerializedName("powerType")
    private String powerType;

    public final Double getFine() {
        return fine;
    }

    public final Integer getOffPeak() {
        return offPeak;
    }

    public final Integer getOnPeak() {
        return onPeak;
    }

    public final String getPowerType() {
        return powerType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceX)) {
            return false;
        }
        PriceX priceX = (PriceX) o;
        // fine is compared through Double.equals, so 0.0 and -0.0 count as different. The Integer
        // fields compare by value.
        if (!Intrinsics.areEqual(fine, priceX.fine)) {
            return false;
        }
        if (!Intrinsics.areEqual(offPeak, priceX.offPeak)) {
            return false;
        }
        if (!Intrinsics.areEqual(onPeak, priceX.onPeak)) {
            return false;
        }
        if (!Intrinsics.areEqual(powerType, priceX.powerType)) {
            return false;
        }
        return true;
    }

    /**
     * Example with offPeak=2, onPeak=3 and the rest null: ((0*31 + 2)*31 + 3)*31 + 0 = 2015.
     * Swapping the peak values gives (3*31 + 2)*31 = 2945.
     */
    @Override
    public final int hashCode() {
        Double d = fine;
        int i = 0;
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Integer num = offPeak;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = onPeak;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = powerType;
        // powerType is the last field in this hash chain, so it is added without a trailing *31.
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * For the hashCode example this prints PriceX(fine=null, offPeak=2, onPeak=3, powerType=null),
     * and the labels follow declaration order.
     */
    public final String toString() {
        Double d = fine;
        Integer num = offPeak;
        Integer num2 = onPeak;
        String str = powerType;
        return "PriceX(fine=" + d + ", offPeak=" + num + ", onPeak=" + num2 + ", powerType=" + str + ")";
    }
}
