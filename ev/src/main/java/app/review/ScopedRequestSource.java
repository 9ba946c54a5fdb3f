package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ScopedRequestSource {
   /**
    * Fetches for stationId, with completion receiving the result.
    */
   Object fetch(String stationId, ContinuationImpl completion);
}
