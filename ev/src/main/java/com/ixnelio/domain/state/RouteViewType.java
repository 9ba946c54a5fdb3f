/*
 * Three route view states (default, done and favorite edit); getEntries returns them in
 * declaration order from a shared list.
 */
package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum RouteViewType {
    DEFAULT_VIEW,
    DONE_VIEW,
    FAVORITE_EDIT_VIEW;

    private static final EnumEntries<RouteViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouteViewType> getEntries() {
        return $ENTRIES;
    }
}
