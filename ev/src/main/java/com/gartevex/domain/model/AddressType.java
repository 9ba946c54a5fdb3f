package com.gartevex.domain.model;

import androidx.annotation.Keep;

import j5.y_2;

import kotlin.enums.EnumEntries;

@Keep
public enum AddressType {
    Province,
    Distance,
    Sub_Distance;

    /**
     * Entries cached once in declaration order: Province, Distance, Sub_Distance.
     */
    private static final EnumEntries<AddressType> $ENTRIES = y_2.g(values());

    public static EnumEntries<AddressType> getEntries() {
        return $ENTRIES;
    }
}
