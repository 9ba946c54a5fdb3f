/*
 * Names the three states a way point item carries in the routing views, and exposes them as a
 * Kotlin EnumEntries list built once from values().
 */
package com.ixnelio.presenter.main.view.customview.routing;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum RouteCreateState {

    ROUTE_CREATE_IN_PROGRESS_STATE,
    ROUTE_CREATED_STATE,
    ROUTE_DONE_GROUP;

    public static EnumEntries<RouteCreateState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
