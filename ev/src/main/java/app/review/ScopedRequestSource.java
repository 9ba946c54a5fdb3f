package app.review;

import gb.c_2;

public interface ScopedRequestSource {
   /**
    * Fetches for stationId, with completion receiving the result.
    */
   Object fetch(String stationId, c_2 completion);
}
