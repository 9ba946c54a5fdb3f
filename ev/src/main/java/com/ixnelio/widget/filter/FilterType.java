/*
 * Lists the filter categories together with the string key for each, and offers a lookup from a
 * key back to its category. @Keep stops code shrinking from removing or renaming the enum, so
 * values() and the keys stay as written.
 */
package com.ixnelio.widget.filter;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum FilterType {
    CHARGER_TYPE("chargeTypes"),
    CONNECTORS("connectors"),
    PRICE("price"),
    BOOKING("booking"),
    STATUS("status"),
    OPERATORS("operator"),
    DISPLAY_STATION("displayStation");

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Cached result of values(), so fromValue does not copy the array on every call.
     */
    private static final FilterType[] VALUES = values();
    private final String value;

    FilterType(String value) {
        this.value = value;
    }

    public static EnumEntries<FilterType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        // Returns the type whose value matches, or null if none does
        public static FilterType fromValue(String value) {
            // Scans in declaration order and compares with areEqual, so a null argument matches
            // nothing. The keys are all distinct, so at most one type can match. For example,
            // fromValue("operator") returns OPERATORS, but fromValue("operators") returns null.
            FilterType[] types = FilterType.VALUES;
            int length = types.length;
            FilterType type;
            for (int i = 0; i < length; i++) {
                type = types[i];
                if (Intrinsics.areEqual(type.getValue(), value)) {
                    return type;
                }
            }
            type = null;
            return type;
        }
    }
}
