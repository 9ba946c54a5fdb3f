/*
 * Three map view states, MAP_INITIAL first; getEntries returns one shared list of them, built once
 * in declaration order.
 */
package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum MapViewType {
    MAP_INITIAL,
    NEAR_BY_VIEW,
    OVERVIEW;

    private static final EnumEntries<MapViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MapViewType> getEntries() {
        return $ENTRIES;
    }
}
