/*
 * Holds one opening-hour entry that Gson fills from the JSON keys named in the SerializedName
 * annotations, with getters for the display text and weekday. equals, hashCode and toString cover
 * all four fields in one order, so any new field must go into each of them.
 */
package app.charging.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegularHour {

    /**
     * Each field starts null and stays null when its key is absent; a null initializer is not a
     * compile-time constant, so getters read whatever Gson wrote into the field.
     */
    @SerializedName("periodDisplay")
    private final String periodDisplay = null;

    @SerializedName("periodBegin")
    private final String periodBegin = null;

    @SerializedName("periodEnd")
    private final String periodEnd = null;

    @SerializedName("weekday")
    private final Integer weekday = null;

    public final String getPeriodDisplay() {
        return this.periodDisplay;
    }

    public final Integer getWeekday() {
        return this.weekday;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof RegularHour))
            return false;
        RegularHour other = (RegularHour)object;
        if (!Intrinsics.areEqual(this.periodDisplay, other.periodDisplay))
            return false;
        if (!Intrinsics.areEqual(this.periodBegin, other.periodBegin))
            return false;
        if (!Intrinsics.areEqual(this.periodEnd, other.periodEnd))
            return false;
        return Intrinsics.areEqual(this.weekday, other.weekday);
    }

    public int hashCode() {
        // Nulls add 0 and each step multiplies by 31: weekday 3 with the other fields null gives
        // 0, 0, 0, then 3.
        int result = (this.periodDisplay == null) ? 0 : this.periodDisplay.hashCode();
        result = result * 31 + ((this.periodBegin == null) ? 0 : this.periodBegin.hashCode());
        result = result * 31 + ((this.periodEnd == null) ? 0 : this.periodEnd.hashCode());
        result = result * 31 + ((this.weekday == null) ? 0 : this.weekday.hashCode());
        return result;
    }

    public String toString() {
        String str1 = this.periodDisplay, str2 = this.periodBegin, str3 = this.periodEnd;
        Integer integer = this.weekday;
        return "RegularHour(periodDisplay=" + str1 + ", periodBegin=" + str2 + ", periodEnd=" + str3 + ", weekday=" + integer + ")";
    }
}
