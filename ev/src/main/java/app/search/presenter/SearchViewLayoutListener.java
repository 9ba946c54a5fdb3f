/*
 * Runs once, on the search view's first layout pass, to expand it and, when the fragment's
 * arguments allow, prefill and submit the keyword.
 */
package app.search.presenter;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ixnelio.presenter.search.view.SearchByKeywordFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView, SearchByKeywordFragment searchByKeywordFragment) {
        this.searchView = searchView;
        this.fragment = searchByKeywordFragment;
    }

    public final SearchByKeywordFragment fragment;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes this a one-shot listener, so later layouts do not expand or
        // submit again.
        view.removeOnLayoutChangeListener(this);
        SearchView searchView = this.searchView;
        searchView.onActionViewExpanded();
        KProperty[] kPropertyArr = SearchByKeywordFragment.$$delegatedProperties;
        SearchByKeywordFragment searchByKeywordFragment = this.fragment;
        // Prefilling is skipped when the keyword is empty or the search is in place state.
        if (searchByKeywordFragment.getNavArgs().keyword.length() <= 0 || searchByKeywordFragment.getNavArgs().isSearchStatePlace) {
            return;
        }
        // Passing true also submits the query, so the keyword search starts right away.
        searchView.setQuery(searchByKeywordFragment.getNavArgs().keyword, true);
    }
}
