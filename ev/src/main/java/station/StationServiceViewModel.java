package station;

import app.charger.repository.StationState;
import app.ui.common.BaseViewModel;

/**
 * View model of the station services page: it shows the station info the shared StationState
 * holds (see LoadStationInfoCoroutine).
 */
public final class StationServiceViewModel extends BaseViewModel {
    public final StationState stationStore;

    public StationServiceViewModel(StationState stationStore) {
        this.stationStore = stationStore;
    }
}
