/*
 * Holds the search screen's two lists, search field and buttons. bind does no lookups of its own
 * but delegates to SearchByKeywordFragment$BindingFactory.INSTANCE, so the IDs, null checks and
 * failure messages live in that factory. getRoot returns the ConstraintLayout passed to the
 * constructor.
 */
package com.ixnelio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnelio.presenter.search.view.SearchByKeywordFragment$BindingFactory;

import view.binding.LinearRootBinding;

/**
 * Views of fragment_search_stations: the result and history lists, the search field, the
 * current-location button and the cancel text.
 */
public final class FragmentSearchStationsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView resultsList;
    /**
     * A nested binding of type LinearRootBinding for an included layout. It is built by whoever
     * calls the constructor.
     */
    public final LinearRootBinding includedBinding;
    public final FrameLayout currentLocationButton;
    public final RecyclerView historyList;
    public final SearchView searchView;
    public final AppCompatTextView cancelButton;

    public FragmentSearchStationsBinding(ConstraintLayout rootView, RecyclerView resultsList, LinearRootBinding includedBinding,
            FrameLayout currentLocationButton, RecyclerView historyList, SearchView searchView, AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.resultsList = resultsList;
        this.includedBinding = includedBinding;
        this.currentLocationButton = currentLocationButton;
        this.historyList = historyList;
        this.searchView = searchView;
        this.cancelButton = cancelButton;
    }

    public static FragmentSearchStationsBinding bind(View view) {
        // invoke returns Object, so the result is cast. If the factory produced another binding
        // type, this throws ClassCastException.
        return (FragmentSearchStationsBinding) SearchByKeywordFragment$BindingFactory.INSTANCE.invoke(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
