/*
 * Holds the views of the station picker. inflate inflates fragment_station_list and hands it to
 * bind, which finds four children by id and throws if any is missing. Otherwise the root and the
 * four views go into the constructor in field order.
 */
package com.cytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytalor.R;

/** View binding of fragment_station_list (the feedback screen's station picker). */
public final class FragmentStationListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView dismissButton;
    public final AppCompatEditText searchViewEt;
    public final RecyclerView stationRv;
    public final ProgressBar searchViewProgressBar;

    public FragmentStationListBinding(ConstraintLayout root, AppCompatImageView dismissButton, AppCompatEditText searchViewEt, RecyclerView stationRv, ProgressBar searchViewProgressBar) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.searchViewEt = searchViewEt;
        this.stationRv = stationRv;
        this.searchViewProgressBar = searchViewProgressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentStationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_station_list, parent, attachToParent));
    }

    /**
     * Only views under the root are searched, not the root itself. A view of the wrong class with
     * a matching id fails its implicit cast with ClassCastException rather than producing the
     * missing-view message.
     */
    public static FragmentStationListBinding bind(View view) {
        AppCompatImageView dismissButton = ViewBindings.findChildViewById(view, R.id.dismissButton);
        AppCompatEditText searchViewEt = ViewBindings.findChildViewById(view, R.id.searchViewEt);
        RecyclerView stationRv = ViewBindings.findChildViewById(view, R.id.stationRv);
        ProgressBar searchViewProgressBar = ViewBindings.findChildViewById(view, R.id.searchViewProgressBar);
        // The check runs after all four lookups and names none of them. For example, a layout
        // lacking stationRv gets the same message as one lacking dismissButton.
        if (dismissButton == null || searchViewEt == null || stationRv == null || searchViewProgressBar == null) {
            throw new NullPointerException("Missing required view in fragment_station_list");
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return new FragmentStationListBinding((ConstraintLayout) view, dismissButton, searchViewEt, stationRv, searchViewProgressBar);
    }
}
