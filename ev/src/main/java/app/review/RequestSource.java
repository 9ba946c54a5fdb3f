package app.review;

import gb.h_2;

public interface RequestSource {
   /**
    * Requests data for stationId; completion receives the outcome.
    */
   Object request(String stationId, h_2 completion);
}
