package app.station.ui;

import app.charger.repository.StationState;

import app.common.StateHolder;

/**
 * Wraps one StationState as a StateHolder; the value is fixed at construction.
 */
public final class StationCallbackHolder extends StateHolder {
    public final StationState value;

    public StationCallbackHolder(StationState stationState) {
        this.value = stationState;
    }
}
