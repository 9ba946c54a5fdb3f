package com.ixnelio.presenter.search.view;

import android.view.View;

import app.common.ImageLoaderHelper;

/**
 * The search screen's cancel text: leaves the screen.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 0. */
    public ToolbarClickListener(SearchByKeywordFragment fragment, int variant) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ImageLoaderHelper.findNavController(fragment).popBackStack();
    }
}
