/*
 * Adapts ChargingGateway to RequestSource: request hands the station id and continuation to
 * fetchChargerInfo and returns that call's result with no wrapping.
 */
package app.review;

import app.ads.ChargingGateway;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class RequestSourceImpl implements RequestSource {
   public final ChargingGateway api;

   public RequestSourceImpl(ChargingGateway api) {
      this.api = api;
   }

   @Override
   public final Object request(String stationId, Continuation<? super Object> continuation) {
      // Passes the station id to fetchChargerInfo unchanged.
      return this.api.fetchChargerInfo(stationId, continuation);
   }
}
