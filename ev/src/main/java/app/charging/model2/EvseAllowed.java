/*
 * Holds three nullable Boolean flags that Evse keeps as its allowed field. Because of that
 * nesting, these flags feed into Evse's equals, hashCode and toString. Equality and hashing walk
 * the flags in declaration order: isMeaServerConnect, then isReserve, then isControl.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Each flag can be true, false or null, and null is kept distinct from false in equals and
 * hashCode.
 */
public final class EvseAllowed {

    @SerializedName("isMeaServerConnect")
    private Boolean isMeaServerConnect;

    @SerializedName("isReserve")
    private Boolean isReserve;

    @SerializedName("isControl")
    private Boolean isControl;

    /**
     * Returns null when the flag is absent, and unboxing that null into a primitive boolean throws
     * a NullPointerException.
     */
    public final Boolean getIsControl() {
        return isControl;
    }

    public final Boolean getIsMeaServerConnect() {
        return isMeaServerConnect;
    }

    public final Boolean getIsReserve() {
        return isReserve;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvseAllowed)) {
            return false;
        }
        EvseAllowed evseAllowed = (EvseAllowed) o;
        // Intrinsics.areEqual treats two nulls as equal but null and false as unequal, so a
        // missing flag never matches an explicit false.
        if (!Intrinsics.areEqual(isMeaServerConnect, evseAllowed.isMeaServerConnect)) {
            return false;
        }
        if (!Intrinsics.areEqual(isReserve, evseAllowed.isReserve)) {
            return false;
        }
        if (!Intrinsics.areEqual(isControl, evseAllowed.isControl)) {
            return false;
        }
        return true;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With all three true: 1231*(31*31 +
     * 31 + 1) = 1231*993 = 1,222,383. With all three null: 0.
     */
    @Override
    public final int hashCode() {
        Boolean bool = this.isMeaServerConnect;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isReserve;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isControl;
        // isControl enters last without a trailing *31, so it adds its raw hash: 1231 for true,
        // 1237 for false, or 0 for null.
        if (bool3 != null) {
            i = bool3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        Boolean bool = this.isMeaServerConnect;
        Boolean bool2 = this.isReserve;
        Boolean bool3 = this.isControl;
        return "EvseAllowed(isMeaServerConnect=" + bool + ", isReserve=" + bool2 + ", isControl=" + bool3 + ")";
    }
}
