/*
 * Holds opening hours as two untyped exception lists, a list of RegularHour entries and the
 * twentyfourseven flag. Values are compared field by field, with nested lists compared through
 * their elements' equals. Hashing uses the same 31-multiplier chain in declaration order, and
 * toString prints all four fields.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The two exceptional lists have no getters but still take part in equals, hashCode and toString.
 * twentyfourseven may be null, which is not the same as false.
 */
public final class OpeningTimes {

    /**
     * The element type is Object, so equality depends on whatever objects the list holds. Two
     * lists match only when they hold equal elements in the same order.
     */
    @SerializedName("exceptionalClosings")
    private final List<Object> exceptionalClosings = null;

    @SerializedName("exceptionalOpenings")
    private final List<Object> exceptionalOpenings = null;

    @SerializedName("regularHours")
    private final List<RegularHour> regularHours = null;

    @SerializedName("twentyfourseven")
    private final Boolean twentyfourseven = null;

    /**
     * Returns the stored list itself with no copy, so the caller reaches the same instance that
     * equals and hashCode read.
     */
    public final List<RegularHour> getRegularHours() {
        return regularHours;
    }

    public final Boolean getTwentyfourseven() {
        return twentyfourseven;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpeningTimes)) {
            return false;
        }
        OpeningTimes openingTimes = (OpeningTimes) o;
        // Checks run in declaration order, and the first mismatch returns false. A null list
        // equals only null, never an empty list.
        if (!Intrinsics.areEqual(exceptionalClosings, openingTimes.exceptionalClosings)) {
            return false;
        }
        if (!Intrinsics.areEqual(exceptionalOpenings, openingTimes.exceptionalOpenings)) {
            return false;
        }
        if (!Intrinsics.areEqual(regularHours, openingTimes.regularHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(twentyfourseven, openingTimes.twentyfourseven)) {
            return false;
        }
        return true;
    }

    /**
     * Lists hash by List.hashCode, so order matters and an empty list (1) differs from null (0).
     * Example with only twentyfourseven=true: 1231. With exceptionalClosings empty and the rest
     * null: 1*31*31*31 = 29,791.
     */
    @Override
    public final int hashCode() {
        List<Object> list = this.exceptionalClosings;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<Object> list2 = this.exceptionalOpenings;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<RegularHour> list3 = this.regularHours;
        int hashCode3 = (hashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        // twentyfourseven is the last field and is added without a trailing *31. It contributes 0
        // for null, 1231 for true and 1237 for false.
        Boolean bool = this.twentyfourseven;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Each list prints through its own toString, so an empty list shows as [] and a null list
     * shows as null.
     */
    public final String toString() {
        List<Object> list = this.exceptionalClosings;
        List<Object> list2 = this.exceptionalOpenings;
        List<RegularHour> list3 = this.regularHours;
        Boolean bool = this.twentyfourseven;
        return "OpeningTimes(exceptionalClosings=" + list + ", exceptionalOpenings=" + list2 + ", regularHours=" + list3 + ", twentyfourseven=" + bool + ")";
    }
}
