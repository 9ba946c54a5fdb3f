/*
 * Returns a Flow that emits data for the given station id.
 */
package app.review;

import kotlinx.coroutines.flow.Flow;

public interface StationSource {
   Flow observeStation(String stationId);
}
