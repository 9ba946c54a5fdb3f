/*
 * Gson fills this search response: the "locations" JSON array becomes charging locations and the
 * "place" array becomes place results, both exposed only through getters.
 */
package app.location;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import places.Result;

public final class LocationSearchResult {
   @SerializedName("locations")
   private List<ChargingLocation> locations;
   @SerializedName("place")
   private List<Result> places;

   public final List<Result> getPlaces() {
      return this.places;
   }

   public final List<ChargingLocation> getLocations() {
      return this.locations;
   }
}
