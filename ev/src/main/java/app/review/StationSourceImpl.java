package app.review;

import Ab.e_2;
import app.station.StationStore;

public final class StationSourceImpl implements StationSource {
   public final StationStore store;

   public StationSourceImpl(StationStore store) {
      this.store = store;
   }

   @Override
   public final e_2 observeStation(String stationId) {
      return store.observe(stationId);
   }
}
