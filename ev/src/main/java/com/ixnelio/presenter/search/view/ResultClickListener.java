package com.ixnelio.presenter.search.view;

import model.SearchResultItem;

import android.os.Bundle;

import app.common.ImageLoaderHelper;
import app.explore.search.SearchByKeywordViewModel;
import app.search.presenter.ResultClickAction;

import com.ixnelio.R;

import app.navigation.ResultContract;

/**
 * A search result clicked: the keyword goes to the history and back to the map, which searches
 * it as a station search (the map's main result with neither current-location flag).
 */
public final class ResultClickListener implements ResultClickAction {
    public final SearchByKeywordFragment fragment;

    public ResultClickListener(SearchByKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void h(String keyword, Object item) {
        SearchByKeywordViewModel viewModel = fragment.getViewModel();
        viewModel.history.save(keyword);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // the map opens the chosen station as it opens a saved one
        if (item instanceof SearchResultItem) bundle.putString("stationId", ((SearchResultItem) item).locationId);
        // a place opens in the map's place sheet
        boolean isPlace = item instanceof SearchResultItem && ((SearchResultItem) item).place != null;
        if (isPlace) bundle.putParcelable("placeDetail", ((SearchResultItem) item).placeDetail());
        viewModel.resultSender.sendResult(isPlace ? app.navigation.ExploreDestinations.PlaceSearch.INSTANCE : ResultContract.ResultRequest.INSTANCE, bundle);
        ImageLoaderHelper.findNavController(fragment).popBackStack(R.id.exploreFragment, false);
    }
}
