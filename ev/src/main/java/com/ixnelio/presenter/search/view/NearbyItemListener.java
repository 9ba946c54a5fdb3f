package com.ixnelio.presenter.search.view;

import app.search.presenter.RecentClickAction;

/**
 * A recent keyword clicked: it is put in the search field and submitted.
 */
public final class NearbyItemListener implements RecentClickAction {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 0. */
    public NearbyItemListener(int variant, SearchByKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void j(String keyword) {
        fragment.getBinding().searchView.setQuery(keyword, true);
    }
}
