/*
 * Holds the views of the charging history screen. inflate inflates fragment_charging_history and
 * passes the result to bind. bind finds four children by id and throws if any is missing. It wraps
 * two of them: the loading view in a ProgressBinding and the error view in a lambda binding.
 */
package com.cytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import com.cytalor.R;

/** View binding of fragment_charging_history (the user's past charging sessions). */
public final class FragmentChargingHistoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    public final ProgressBinding loadingView;
    /** The message shown when there is no history; its root is the message view itself. */
    public final ViewBinding errorCtl;
    public final RecyclerView recyclerView;

    public FragmentChargingHistoryBinding(LinearLayout root, HeaderView header, ProgressBinding loadingView, ViewBinding errorCtl, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.loadingView = loadingView;
        this.errorCtl = errorCtl;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentChargingHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_charging_history, parent, attachToParent));
    }

    /**
     * The root itself is not searched; the lookups cover only the views under it.
     */
    public static FragmentChargingHistoryBinding bind(View view) {
        HeaderView header = ViewBindings.findChildViewById(view, R.id.header);
        View loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
        View errorCtl = ViewBindings.findChildViewById(view, R.id.errorCtl);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        // All four lookups run before this check, and one message covers them all, so it does not
        // say which view is missing.
        if (header == null || loadingView == null || errorCtl == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in fragment_charging_history");
        }
        // The root is cast to LinearLayout; a layout with another root type throws
        // ClassCastException here.
        return new FragmentChargingHistoryBinding((LinearLayout) view, header, ProgressBinding.bind(loadingView), () -> errorCtl, recyclerView);
    }
}
