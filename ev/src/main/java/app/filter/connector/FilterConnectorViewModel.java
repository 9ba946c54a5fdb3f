package app.filter.connector;

import app.data.ChargerRepository;
import app.filter.model.FilterData;
import app.charger.repository.AppPreferences;
import app.ui.common.BaseViewModel;

/**
 * Holds the repository and preferences for the connector filter; connectors and chargerTypes stay
 * null until something assigns them.
 */
public final class FilterConnectorViewModel extends BaseViewModel {
    public FilterData filterData;
    public Object connectors;
    public Object chargerTypes;
    public final ChargerRepository repository;
    public final AppPreferences preferences;

    public FilterConnectorViewModel(ChargerRepository repository, AppPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
