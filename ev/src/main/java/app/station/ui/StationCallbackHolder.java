package app.station.ui;

import app.charger.repository.StationState;

/**
 * Wraps one StationState; the value is fixed at construction.
 */
public final class StationCallbackHolder {
    public final StationState value;

    public StationCallbackHolder(StationState stationState) {
        this.value = stationState;
    }
}
