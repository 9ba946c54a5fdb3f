/*
 * Enumerates three button view states, DEFAULT, ADDED and FULL, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.component.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum RouteActionButtonViewType {
    DEFAULT,
    ADDED,
    FULL;

    private static final EnumEntries<RouteActionButtonViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouteActionButtonViewType> getEntries() {
        return $ENTRIES;
    }
}
