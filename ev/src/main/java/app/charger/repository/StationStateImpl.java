/*
 * In-memory, mutable charger station state: locked and online flags, the selected station info,
 * the chosen EVSE and connector pair, and station responses keyed by id. Setters overwrite fields
 * directly, and getters return null or false until something is set.
 */
package app.charger.repository;

import java.util.HashMap;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.station.model.StationInfoModel;

import app.charging.model2.StationInfoResponse;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StationStateImpl implements StationState{

    public boolean locked;
    /**
     * Also written by the interface's setBusy default, so busy and online share this one flag.
     */
    public boolean online;
    /**
     * Maps a station id to its response; putting an existing id replaces the earlier entry.
     */
    public HashMap<String, StationInfoResponse> stationInfos;
    public StationInfoModel stationInfo;
    public Pair<EvseModel, ConnectorModel> evseConnector;

    @Override
    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public void setStationInfo(StationInfoModel stationInfo) {
        this.stationInfo = stationInfo;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    // Only validates that the id is non-null.
    @Override
    public void checkId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public void putStationInfo(String id, StationInfoResponse stationInfoModel) {
        Intrinsics.checkNotNullParameter(id, "id" );
        Intrinsics.checkNotNullParameter(stationInfoModel, "stationInfoModel" );
        stationInfos.put(id, stationInfoModel);
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public Pair<EvseModel, ConnectorModel> getEvseConnector() {
        return evseConnector;
    }

    @Override
    public void setEvseConnector(EvseModel e, ConnectorModel c) {
        // Builds a fresh Pair on each call; neither part is null-checked, so either may be null.
        evseConnector = new Pair<>(e, c);
    }

    @Override
    public StationInfoModel getStationInfo() {
        return stationInfo;
    }

}
