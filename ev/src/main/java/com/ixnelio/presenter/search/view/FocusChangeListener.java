package com.ixnelio.presenter.search.view;

import android.view.View;

import com.ixnelio.databinding.FragmentSearchStationsBinding;

/**
 * Focus on an empty search field brings the recent keywords back in place of the results.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SearchByKeywordFragment fragment;

    public FocusChangeListener(SearchByKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        FragmentSearchStationsBinding binding = fragment.getBinding();
        if (hasFocus && binding.searchView.getQuery().length() == 0) {
            binding.resultsList.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.GONE);
        }
    }
}
