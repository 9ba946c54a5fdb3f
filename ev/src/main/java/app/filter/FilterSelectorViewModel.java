package app.filter;

import filters.FilterData;

import app.ui.common.BaseViewModel;

import collections.EmptyLists;

import com.ixnelio.widget.filter.FilterType;

import data.profile2.FilterRepository;

import connector.ConnectorItem;

import source.FilterDataSource;

import java.util.List;

public final class FilterSelectorViewModel extends BaseViewModel {

    /**
     * Set from the fragment arguments and read to choose the title; stays null when the argument
     * is absent.
     */
    public String filterKey;
    public FilterData filterDeferred;
    public final FilterRepository repository;
    public final FilterDataSource dataSource;

    /**
     * Starts empty. FilterSelectionHandler writes selections into it by index.
     */
    public List<ConnectorItem> items;
    public FilterSelectorViewModel(
            FilterRepository repository,
            FilterDataSource dataSource
    ) {
        this.repository = repository;
        this.dataSource = dataSource;
        items = EmptyLists.EMPTY;
    }

    // Maps filter types to the branches used when choosing a title.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$explore$widget$filter$FilterType;

        static {
            int[] mapping = new int[FilterType.values().length];
            // A missing enum constant is skipped; unmapped types stay 0 and get no title.
            try {
                mapping[FilterType.OPERATORS.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$explore$widget$filter$FilterType = mapping;
        }
    }
}
