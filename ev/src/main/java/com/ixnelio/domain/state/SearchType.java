package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import module.ModuleBuilders;

@Keep
public enum SearchType {
    STATION,
    PLACE,
    IDLE;

    private static final EnumEntries<SearchType> $ENTRIES = ModuleBuilders.enumEntries(values());

    public static EnumEntries<SearchType> getEntries() {
        return $ENTRIES;
    }
}
