/*
 * Keeps a station data source, a station list that starts empty, and a Job slot left null at
 * construction, as state for a station screen's view model.
 */
package app.feedback;

import sessiondata.StationDataSource;

import app.ui.common.BaseViewModel;

import model.Station;

import kotlinx.coroutines.Job;

import java.util.ArrayList;

public final class StationViewModel extends BaseViewModel {
    public final StationDataSource dataSource;
    public final ArrayList<Station> items;
    public Job job;

    public StationViewModel(StationDataSource dataSource) {
        this.dataSource = dataSource;
        this.items = new ArrayList<>();
    }
}
