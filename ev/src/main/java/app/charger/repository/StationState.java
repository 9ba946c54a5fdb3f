package app.charger.repository;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.station.model.StationInfoModel;

import app.charging.model2.StationInfoResponse;
import kotlin.Pair;

/**
 * Holds the current station's lock flag, online flag, EVSE/connector and station info; getters
 * return the last stored value.
 */
public interface StationState {
   void setOnline(boolean online);
   Pair<EvseModel, ConnectorModel> getEvseConnector();
   StationInfoModel getStationInfo();

   void setLocked(boolean locked);
   void checkId(String id);
   void setStationInfo(StationInfoModel stationInfo);
   boolean isLocked();
   boolean isOnline();
   /**
    * Set by the QR scan once a charger is found; the reservation request carries it as the online
    * flag.
    */
   default void setBusy(boolean busy) {
       setOnline(busy);
   }
   void setEvseConnector(EvseModel e, ConnectorModel c);
   /**
    * A later call with the same id replaces the earlier response.
    */
   void putStationInfo(String id, StationInfoResponse stationInfoModel);

   default void setStationResponse(String id, StationInfoResponse response) {
       putStationInfo(id, response);
   }
}
