package com.ixnelio.presenter.search.view;

import android.os.Bundle;

import app.common.ImageLoaderHelper;
import app.navigation.ExploreDestinations;
import app.search.nearby.NearbySearchAction;

import com.ixnelio.R;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The "nearby" row: back to the map, which loads the stations near it for the typed keyword.
 */
public final class NearbyLambda extends Lambda<Unit> implements NearbySearchAction {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 1. */
    public NearbyLambda(SearchByKeywordFragment fragment, int variant) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", fragment.getBinding().searchView.getQuery().toString());
        fragment.getViewModel().resultSender.sendResult(ExploreDestinations.NearBy.INSTANCE, bundle);
        ImageLoaderHelper.findNavController(fragment).popBackStack(R.id.exploreFragment, false);
        return Unit.INSTANCE;
    }
}
