package com.ixnelio.presenter.search.view;

import app.search.presenter.NearbyClickAction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The "nearby" row above the search results: the same as the history list's nearby row.
 */
public final class RecentItemListener extends Lambda<Unit> implements NearbyClickAction {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 0. */
    public RecentItemListener(int variant, SearchByKeywordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        return new NearbyLambda(fragment, 1).invoke();
    }
}
