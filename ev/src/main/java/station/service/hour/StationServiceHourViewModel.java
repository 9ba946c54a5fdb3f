/*
 * Holds the StationState source that StationInfoLoadContinuation reads; launching and event
 * sending come from BaseViewModel.
 */
package station.service.hour;

import app.charger.repository.StationState;

import app.ui.common.BaseViewModel;

public final class StationServiceHourViewModel extends BaseViewModel {

    public final StationState dataSource;

    public StationServiceHourViewModel(StationState dataSource) {
        this.dataSource = dataSource;
    }
}
