/*
 * Two-argument callback whose index picks the host's type. Index 0 treats the host as a
 * FilterBottomSheet and writes the selected flag onto the view model's item at that position; any
 * other index treats it as a FilterFragment, updates the STATUS filter entry and applies filters.
 */
package app.filter;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.ixnelio.presenter.filter.view.FilterFragment;
import com.ixnelio.widget.filter.FilterType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class FilterSelectionHandler extends Lambda implements Function2 {

    public final int index;

    public final Fragment host;

    public FilterSelectionHandler(
            Fragment host,
            int index
    ) {
        super(2);
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(
            Object first,
            Object second
    ) {
        switch (this.index) {

            case 0:
                int index = ((Number) first).intValue();
                boolean selected = (Boolean) second;

                FilterBottomSheet.CompanionHolder companion = FilterBottomSheet.Companion;

                FilterSelectorViewModel viewModel = ((FilterBottomSheet) this.host).getViewModel();

                // Only the item's flag changes here; nothing redraws or applies, and an index
                // outside items throws IndexOutOfBoundsException.
                viewModel.items.get(index).selected = selected;
                return Unit.INSTANCE;
            default:
                int filterIndex = ((Number) first).intValue();

                boolean checked = (Boolean) second;


                KProperty<Object>[] delegatedProperties = FilterFragment.delegatedProperties;

                FilterFragment fragment = (FilterFragment) this.host;

                // Updated before applyFilters so the applied set includes this change.
                fragment.getViewModel().updateFilter(
                        FilterType.STATUS,
                        filterIndex,
                        checked
                );


                fragment.getViewModel().applyFilters();

                return Unit.INSTANCE;
        }
    }
}
