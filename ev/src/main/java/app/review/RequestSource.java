package app.review;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface RequestSource {
   /**
    * Requests data for stationId; completion receives the outcome.
    */
   Object request(String stationId, SuspendLambda completion);
}
