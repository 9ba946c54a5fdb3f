package app.filter.checker;

import app.filter.model.ConnectorItem;
import app.filter.model.FilterData;
import app.filter.model.FilterDataStore;
import app.ui.common.BaseViewModel;

import com.ixnelio.widget.filter.FilterType;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the check-list filter sheets (FilterSheet for one filter type, DisplayStationFilterSheet
 * for the display station choice). The load jobs read the stored filter into filterData and put the
 * sheet's list in lastResult; the user toggles its items through connectors; the confirm jobs save
 * filterData back.
 */
public final class FilterCheckerViewModel extends BaseViewModel {

    /** The filter type's value (FilterType.getValue()) from the sheet's arguments. */
    public String filterType;
    public FilterData filterData;
    public List<ConnectorItem> connectors = new ArrayList<>();
    public List<ConnectorItem> selectedItems = connectors;
    public final FilterDataStore filterPreferences;
    public final FilterDataStore filterStore;

    public FilterCheckerViewModel(FilterDataStore filterStore) {
        this.filterPreferences = filterStore;
        this.filterStore = filterStore;
    }

    /** Starts the sheet with no list until a load job sets one. */
    public final void init() {
        setLastResult(new ArrayList<>());
    }

    public final List<ConnectorItem> getLastResult() {
        return connectors;
    }

    /** The loaded list is the one the user toggles and the one confirm saves. */
    public final void setLastResult(List<ConnectorItem> list) {
        this.connectors = list;
        this.selectedItems = list;
    }

    // Which FilterData list each filter type's selection is written to on confirm.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$explore$widget$filter$FilterType;

        static {
            int[] mapping = new int[FilterType.values().length];
            mapping[FilterType.CONNECTORS.ordinal()] = 1;
            mapping[FilterType.PRICE.ordinal()] = 2;
            mapping[FilterType.OPERATORS.ordinal()] = 3;
            mapping[FilterType.CHARGER_TYPE.ordinal()] = 4;
            mapping[FilterType.BOOKING.ordinal()] = 5;
            mapping[FilterType.STATUS.ordinal()] = 6;
            $SwitchMap$com$explore$widget$filter$FilterType = mapping;
        }
    }
}
