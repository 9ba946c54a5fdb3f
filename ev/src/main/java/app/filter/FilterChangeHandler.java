/*
 * Two-argument callback whose index picks the owner's type and action. Index 0 treats the owner as
 * a FilterItemAdapter, forwards (position, selected) to its listener if one is set, and redraws
 * all rows; any other index treats it as a FilterFragment, updates the PRICE filter entry at the
 * given index and then applies filters.
 */
package app.filter;

import kotlin.Unit;

import com.ixnelio.presenter.filter.view.FilterFragment;
import com.ixnelio.widget.filter.FilterType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class FilterChangeHandler extends Lambda implements Function2 {

    public final int index;

    public final Object fragment;

    public FilterChangeHandler(int index, Object owner) {
        super(2);
        this.index   = index;
        this.fragment = owner;
    }

    @Override
    public final Object invoke(
            Object first,
            Object second
    ) {
        switch (this.index) {

            case 0:

                int position = ((Number) first).intValue();

                Boolean selected = (Boolean) second;

                // Throws NullPointerException on a null flag before the listener or redraw runs.
                selected.getClass();


                FilterItemAdapter adapter = (FilterItemAdapter) this.fragment;

                Lambda listener = adapter.listener;

                if (listener != null) {
                    ((Function2) listener).invoke(position, selected);
                }


                adapter.notifyDataSetChanged();

                return Unit.INSTANCE;
            default:

                int index  = ((Number) first).intValue();

                boolean value = (Boolean) second;


                KProperty<Object>[] delegatedProperties = FilterFragment.delegatedProperties;


                FilterFragment fragment = (FilterFragment) this.fragment;

                // The entry is updated before applyFilters so the applied set includes this
                // change.
                fragment.getViewModel().updateFilter(
                        FilterType.PRICE,
                        index,
                        value
                );

                fragment.getViewModel().applyFilters();

                return Unit.INSTANCE;
        }
    }
}
