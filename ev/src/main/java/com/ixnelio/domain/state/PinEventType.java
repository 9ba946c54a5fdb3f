/*
 * Five pin event kinds, with IDLE last; getEntries returns all five in declaration order from a
 * list built once.
 */
package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum PinEventType {
    SEARCH_STATION,
    SAVED_STATION,
    PIN_ON_MAP,
    ROUTE_CUSTOM_CURRENT_LOCATION,
    IDLE;

    private static final EnumEntries<PinEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PinEventType> getEntries() {
        return $ENTRIES;
    }
}
