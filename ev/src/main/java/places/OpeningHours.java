/*
 * Holds the Gson-mapped opening-hours block, which has only the open_now flag; the flag is null
 * when the JSON omits it.
 */
package places;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OpeningHours {
    @SerializedName("open_now")
    private Boolean openNow;

    public OpeningHours() {
        super();
    }

    @Override
    public final String toString() {
        return "OpeningHours(openNow=" + this.openNow + ")";
    }

    @Override
    public final int hashCode() {
        Boolean openNow = this.openNow;
        // A missing flag hashes to 0, which differs from Boolean's 1231 for true and 1237 for
        // false.
        return openNow != null ? openNow.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof OpeningHours) {
                OpeningHours hours = (OpeningHours)other;
                // The comparison is null-safe, so two instances with absent flags are equal.
                if(Intrinsics.areEqual(this.openNow, hours.openNow)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
