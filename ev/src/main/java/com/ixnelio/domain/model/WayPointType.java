/*
 * Kinds of way point, written by name into WayPointModel parcels; getEntries returns a list of the
 * constants built once from values().
 */
package com.ixnelio.domain.model;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum WayPointType {
    DEFAULT,
    STATION,
    PLACE,
    CURRENT_LOC,
    GROUP;

    private static final EnumEntries<WayPointType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WayPointType> getEntries() {
        return $ENTRIES;
    }
}
