package app.review;

import app.ads.ChargingGateway;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RequestSourceImpl implements RequestSource {
   public final ChargingGateway api;

   public RequestSourceImpl(ChargingGateway api) {
      this.api = api;
   }

   @Override
   public final Object request(String stationId, SuspendLambda continuation) {
      // Passes the station id to fetchChargerInfo unchanged.
      return this.api.fetchChargerInfo(stationId, continuation);
   }
}
