/*
 * Three search kinds, STATION, PLACE and IDLE; getEntries returns them in declaration order from a
 * list built once.
 */
package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum SearchType {
    STATION,
    PLACE,
    IDLE;

    private static final EnumEntries<SearchType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SearchType> getEntries() {
        return $ENTRIES;
    }
}
