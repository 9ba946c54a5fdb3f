package com.ixnelio.presenter.search.view;

import android.view.View;

/**
 * The search screen's current-location button: hands the current location back to the map.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 0. */
    public ButtonClickListener(SearchByKeywordFragment fragment, int variant) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchByKeywordFragment.selectCurrentLocation(fragment);
    }
}
