package app.filter.model;

/**
 * Keeps the station filter the user last confirmed; the filter sheets read it when they open
 * and save it back on confirm.
 */
public final class FilterDataStore {
    private FilterData data = new FilterData();

    public final synchronized FilterData fetchFilterData() {
        return data;
    }

    public final synchronized void save(FilterData filterData) {
        data = filterData;
    }
}
