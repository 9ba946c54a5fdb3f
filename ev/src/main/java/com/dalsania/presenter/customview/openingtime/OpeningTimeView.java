/*
 * Shows a station's opening hours as a list. The constructor forces the lazy binding to inflate,
 * adds its frame as the only child and attaches the lazily built adapter to the list. After that,
 * setOpeningData replaces the adapter's items and refreshes every row.
 */
package com.dalsania.presenter.customview.openingtime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.binding.FramedListBinding;

import java.util.List;

import app.station.openinghours.DeferredAction;
import app.station.openinghours.OpeningTimeAdapter;
import app.station.openinghours.OpeningTimeAdapterFactory;

import kotlin.Lazy;

import share.data.domain.station.model.StationOpeningTimeModel;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

public final class OpeningTimeView extends FrameLayout {

    public boolean show = true;
    public final Lazy binding;
    public final Lazy adapter;

    public OpeningTimeView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        // Inflation runs on the first getBinding call. The constructor makes that call a few lines
        // below, so it happens during construction.
        this.binding = LazyKt.lazy(new DeferredAction(0, context));
        this.adapter = LazyKt.lazy(OpeningTimeAdapterFactory.INSTANCE);
        addView(getBinding().frame);
        // The adapter is attached once here. Later data only swaps its items.
        getBinding().reportList.setAdapter(getAdapter());
    }

    /**
     * Each Lazy computes its value once, so this getter and getBinding return the same instance on
     * every call.
     */
    private final OpeningTimeAdapter getAdapter() {
        return (OpeningTimeAdapter) this.adapter.getValue();
    }

    private final FramedListBinding getBinding() {
        return (FramedListBinding) this.binding.getValue();
    }

    /**
     * Each call replaces the whole list, so callers pass the full set of entries rather than
     * changes.
     */
    public final void setOpeningData(List<StationOpeningTimeModel> openingListModel) {
        OpeningTimeAdapter adapter = getAdapter();
        // The list reference itself is stored, not a copy. Every row is then redrawn because no
        // item-level change is known.
        adapter.items = openingListModel;
        adapter.notifyDataSetChanged();
    }

    public final void setShow(boolean show) {
        this.show = show;
    }
}
