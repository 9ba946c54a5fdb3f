/*
 * View model for a filter selection sheet, holding the filter store, a key, a deferred data slot
 * and the connector items whose selected flags FilterSelectionHandler sets in place.
 */
package app.filter;

import app.filter.model.FilterData;

import app.ui.common.BaseViewModel;

import kotlin.collections.CollectionsKt;

import com.ixnelio.widget.filter.FilterType;

import app.filter.model.FilterDataStore;

import app.filter.model.ConnectorItem;


import java.util.List;

public final class FilterSelectorViewModel extends BaseViewModel {

    public String filterKey;
    public FilterData filterDeferred;
    /** The stored station filter the sheet loads its list from (as FilterCheckerViewModel). */
    public final FilterDataStore filterStore;

    public List<ConnectorItem> items;
    public FilterSelectorViewModel(
            FilterDataStore filterStore
    ) {
        this.filterStore = filterStore;
        items = CollectionsKt.emptyList();
    }

    // Maps filter types to the branches used when choosing a title.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$explore$widget$filter$FilterType;

        static {
            // Sized to the enum and indexed by ordinal: OPERATORS maps to 1 and every other type
            // stays 0; the catch skips the entry if that constant is absent at runtime.
            int[] mapping = new int[FilterType.values().length];
            try {
                mapping[FilterType.OPERATORS.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$explore$widget$filter$FilterType = mapping;
        }
    }
}
