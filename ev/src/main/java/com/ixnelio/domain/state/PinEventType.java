package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import module.ModuleBuilders;

@Keep
public enum PinEventType {
    SEARCH_STATION,
    SAVED_STATION,
    PIN_ON_MAP,
    ROUTE_CUSTOM_CURRENT_LOCATION,
    IDLE;

    private static final EnumEntries<PinEventType> $ENTRIES = ModuleBuilders.enumEntries(values());

    public static EnumEntries<PinEventType> getEntries() {
        return $ENTRIES;
    }
}
