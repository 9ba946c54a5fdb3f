/*
 * View model for the service-hour screen; it holds the station store that
 * LoadStationInfoContinuation reads.
 */
package app.reserve.servicehour;

import app.charger.repository.StationState;
import app.ui.common.BaseViewModel;

public final class ServiceHourViewModel extends BaseViewModel {
    public final StationState stationInfoStore;

    public ServiceHourViewModel(StationState stationInfoStore) {
        this.stationInfoStore = stationInfoStore;
    }
}
