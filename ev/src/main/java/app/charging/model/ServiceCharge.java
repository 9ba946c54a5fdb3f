/*
 * Holds four service-charge settings as raw strings, exactly as Gson reads them, with no parsing
 * into numbers or durations. Only the wallet minimum and the minimum stop time have getters. The
 * other two values are reachable only through equals, hashCode and toString.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ServiceCharge {
    @SerializedName("minimumCostCharge")
    private String minimumCostCharge;

    @SerializedName("minimumCostWalletToStartCharge")
    private String minimumCostWalletToStartCharge;

    @SerializedName("minimumTimeToStop")
    private String minimumTimeToStop;

    @SerializedName("remainCostWhenCharging")
    private String remainCostWhenCharging;

    /**
     * Hands back the raw string unparsed; it is null when the JSON key is missing.
     */
    public String getMinimumCostWalletToStartCharge() {
        return minimumCostWalletToStartCharge;
    }

    public String getMinimumTimeToStop() {
        return minimumTimeToStop;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServiceCharge)) return false;
        ServiceCharge serviceCharge = (ServiceCharge) obj;
        // Every one of the four strings must match, including the two without getters. Null counts
        // as equal only to null.
        if (!Intrinsics.areEqual(minimumCostCharge, serviceCharge.minimumCostCharge)) return false;
        if (!Intrinsics.areEqual(minimumCostWalletToStartCharge, serviceCharge.minimumCostWalletToStartCharge)) return false;
        if (!Intrinsics.areEqual(minimumTimeToStop, serviceCharge.minimumTimeToStop)) return false;
        if (!Intrinsics.areEqual(remainCostWhenCharging, serviceCharge.remainCostWhenCharging)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order, with multiplier 31 and 0 for null. Example:
        // with all fields null, the hash is 0.
        int result = minimumCostCharge == null ? 0 : minimumCostCharge.hashCode();
        result = result * 31 + (minimumCostWalletToStartCharge == null ? 0 : minimumCostWalletToStartCharge.hashCode());
        result = result * 31 + (minimumTimeToStop == null ? 0 : minimumTimeToStop.hashCode());
        result = result * 31 + (remainCostWhenCharging == null ? 0 : remainCostWhenCharging.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ServiceCharge(minimumCostCharge=" + minimumCostCharge + ", minimumCostWalletToStartCharge=" + minimumCostWalletToStartCharge + ", minimumTimeToStop=" + minimumTimeToStop + ", remainCostWhenCharging=" + remainCostWhenCharging + ")";
    }
}
