package app.filter.connector;

import app.filter.model.ConnectorItem;
import app.filter.model.FilterData;
import app.filter.model.FilterDataStore;
import app.ui.common.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stored station filter for the connector filter; connectors and chargerTypes stay
 * null until something assigns them.
 */
public final class FilterConnectorViewModel extends BaseViewModel {
    public FilterData filterData;
    public Object connectors;
    public Object chargerTypes;
    /** The stored station filter the sheet loads and saves back on confirm (as in FilterCheckerViewModel). */
    public final FilterDataStore filterPreferences;
    public final FilterDataStore filterStore;
    /** The first group's list (connectors) and the second's (chargers) of the last load. */
    public List<ConnectorItem> cachedItems = new ArrayList<>();
    public List<ConnectorItem> lastResult = new ArrayList<>();

    public FilterConnectorViewModel(FilterDataStore filterStore) {
        this.filterPreferences = filterStore;
        this.filterStore = filterStore;
    }
}
