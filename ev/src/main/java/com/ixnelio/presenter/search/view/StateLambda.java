/*
 * Turns each search state into adapter and visibility changes. Clear and Results switch which list
 * is visible, through showResults. History, saved-count and button states update a single view or
 * adapter and leave visibility alone. Results builds one row per found location, then one per
 * found place, and keeps the keyword with them. A state type not tested here is ignored.
 */
package com.ixnelio.presenter.search.view;

import app.location.ChargingLocation;
import model.SearchResultItem;

import android.view.View;

import app.explore.search.SearchByKeywordState;
import app.ui.search.SearchAdapter;
import app.ui.search.SearchResultsAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixnelio.databinding.FragmentSearchStationsBinding;

/**
 * Shows the search screen's states: the recent keywords (resultsList, searchAdapter) until a
 * search has results, then the results (historyList, historyAdapter).
 */
public final class StateLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 1. */
    public StateLambda(SearchByKeywordFragment fragment, int variant) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object state) {
        FragmentSearchStationsBinding binding = fragment.getBinding();
        SearchAdapter recent = fragment.searchAdapter;
        SearchResultsAdapter results = fragment.historyAdapter;
        if (state instanceof SearchByKeywordState.Clear) {
            // Resetting the keyword along with the rows means stale results never show under the
            // old search text.
            results.keyword = "";
            results.results = new ArrayList<>();
            results.notifyDataSetChanged();
            showResults(binding, false);
        } else if (state instanceof SearchByKeywordState.Hidden) {
            // Only historyList is hidden; resultsList keeps whatever visibility it had.
            binding.historyList.setVisibility(View.GONE);
        } else if (state instanceof SearchByKeywordState.HistoryLoaded) {
            // The history is copied into a new list, so the adapter does not hold the state's own
            // list.
            recent.items = new ArrayList<>(((SearchByKeywordState.HistoryLoaded) state).history);
            recent.notifyDataSetChanged();
        } else if (state instanceof SearchByKeywordState.CurrentLocationButton) {
            binding.currentLocationButton.setVisibility(((SearchByKeywordState.CurrentLocationButton) state).visible ? View.VISIBLE : View.GONE);
        } else if (state instanceof SearchByKeywordState.SavedCount) {
            search.CountPair counts = ((SearchByKeywordState.SavedCount) state).counts;
            // The first argument is the saved count and the second the recent count, as the pair's
            // getters give them.
            recent.nearby = new model.NearbyCounts(counts.getSaved(), counts.getRecent());
            // a changed row gets a new holder, which takes the counts (a holder keeps those it was made with)
            recent.notifyItemChanged(1);
        } else if (state instanceof SearchByKeywordState.Results) {
            SearchByKeywordState.Results found = (SearchByKeywordState.Results) state;
            List<Object> items = new ArrayList<>();
            // Locations come first and places after; a null list adds nothing. For example, 2
            // locations and 1 place give 3 rows, and the place is row 2.
            if (found.result.getLocations() != null) for (ChargingLocation location : found.result.getLocations()) items.add(SearchResultItem.of(location));
            // then the places found
            if (found.result.getPlaces() != null) for (places.Result place : found.result.getPlaces())
                items.add(SearchResultItem.of(place, fragment.getViewModel().locationRepository.getLocation()));
            results.keyword = found.keyword;
            results.results = items;
            results.loading = false;
            results.notifyDataSetChanged();
            showResults(binding, true);
        } else if (state instanceof SearchByKeywordState.Failed) {
            // A failed search clears the rows and the loading flag but keeps the keyword and which
            // list is shown.
            results.results = new ArrayList<>();
            results.loading = false;
            results.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    /**
     * With show true, historyList is shown and resultsList hidden; with false, the reverse.
     */
    private static void showResults(FragmentSearchStationsBinding binding, boolean show) {
        binding.historyList.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.resultsList.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
