/*
 * Two overview states with the same constant names as NearByViewType but a separate type;
 * getEntries returns both in order.
 */
package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum OverviewViewType {
    DEFAULT_VIEW,
    NO_FILTER_RESULT_VIEW;

    private static final EnumEntries<OverviewViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OverviewViewType> getEntries() {
        return $ENTRIES;
    }
}
