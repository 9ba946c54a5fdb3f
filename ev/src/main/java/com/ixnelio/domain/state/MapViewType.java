package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import module.ModuleBuilders;

@Keep
public enum MapViewType {
    MAP_INITIAL,
    NEAR_BY_VIEW,
    OVERVIEW;

    private static final EnumEntries<MapViewType> $ENTRIES = ModuleBuilders.enumEntries(values());

    public static EnumEntries<MapViewType> getEntries() {
        return $ENTRIES;
    }
}
