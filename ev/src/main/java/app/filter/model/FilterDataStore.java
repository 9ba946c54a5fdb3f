package app.filter.model;

/**
 * Keeps the station filter the user last confirmed; the filter sheets read it when they open
 * and save it back on confirm.
 */
public final class FilterDataStore {
    private FilterData data = new FilterData();
    /** Each confirmed filter, for the map's station loads and the filter widget to follow. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<FilterData> updates =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final synchronized FilterData fetchFilterData() {
        return data;
    }

    public final synchronized void save(FilterData filterData) {
        data = filterData;
        updates.tryEmit(filterData);
    }
}
