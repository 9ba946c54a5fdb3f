/*
 * Declares three address levels as a kept enum and exposes them through an entries list cached in
 * declaration order.
 */
package com.gartevex.domain.model;

import androidx.annotation.Keep;

import org.koin.dsl.ModuleDSLKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AddressType {
    Province,
    Distance,
    Sub_Distance;

    /**
     * Entries cached once in declaration order: Province, Distance, Sub_Distance.
     */
    private static final EnumEntries<AddressType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Hands back the one list built at class load, rather than a fresh array per call as values()
     * does.
     */
    public static EnumEntries<AddressType> getEntries() {
        return $ENTRIES;
    }
}
