/*
 * Three map pin tags, each carrying a fixed lowercase string that getValue returns; getEntries
 * returns their cached list.
 */
package com.ixnelio.domain.map;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum PinTag {
    DEFAULT_CURRENT_LOCATION("default_current_location"),
    CUSTOM_CURRENT_LOCATION("custom_current_location"),
    PIN_ON_MAP_LOCATION("pin_on_map_location");

    private final String value;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<PinTag> $ENTRIES = EnumEntriesKt.enumEntries(values());

    PinTag(String value) {
        this.value = value;
    }

    public static EnumEntries<PinTag> getEntries() {
        return $ENTRIES;
    }

    /**
     * Each string is the constant's name in lowercase, so PIN_ON_MAP_LOCATION returns
     * pin_on_map_location.
     */
    public final String getValue() {
        return this.value;
    }
}
