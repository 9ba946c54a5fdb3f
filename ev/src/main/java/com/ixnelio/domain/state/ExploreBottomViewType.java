/*
 * Nine explore bottom view states, with IDLE last; getEntries returns them all in declaration
 * order.
 */
package com.ixnelio.domain.state;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ExploreBottomViewType {
    STATION_DETAIL_VIEW,
    PLACE_DETAIL_VIEW,
    NEAR_BY_VIEW,
    OVERVIEW,
    ROUTE_CONFIRM_VIEW,
    ROUTE_EDIT_VIEW,
    ROUTE_CURRENT_LOCATION,
    INITIAL_VIEW,
    IDLE;

    /**
     * Built once when the class loads, so every getEntries call returns the same list.
     */
    private static final EnumEntries<ExploreBottomViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExploreBottomViewType> getEntries() {
        return $ENTRIES;
    }
}
