/*
 * Exposes station updates by delegating observeStation to StationStore.observe and returning the
 * store's Flow directly.
 */
package app.review;

import kotlinx.coroutines.flow.Flow;
import app.station.StationStore;

public final class StationSourceImpl implements StationSource {
   public final StationStore store;

   public StationSourceImpl(StationStore store) {
      this.store = store;
   }

   @Override
   public final Flow observeStation(String stationId) {
      return store.observe(stationId);
   }
}
