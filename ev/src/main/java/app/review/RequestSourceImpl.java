package app.review;

import app.ads.ChargingGateway;
import gb.h_2;

public final class RequestSourceImpl implements RequestSource {
   public final ChargingGateway api;

   public RequestSourceImpl(ChargingGateway api) {
      this.api = api;
   }

   @Override
   public final Object request(String stationId, h_2 continuation) {
      // Passes the station id to fetchChargerInfo unchanged.
      return this.api.fetchChargerInfo(stationId, continuation);
   }
}
