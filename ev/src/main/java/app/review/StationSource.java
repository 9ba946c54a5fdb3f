package app.review;

import Ab.e_2;

public interface StationSource {
   /**
    * Returns a stream of updates for one station id.
    */
   e_2 observeStation(String stationId);
}
