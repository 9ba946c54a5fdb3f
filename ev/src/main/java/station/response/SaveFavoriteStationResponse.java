/*
 * Holds the list of station locations that Gson reads from the "locations" key of a JSON reply,
 * with value equality over that list.
 */
package station.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SaveFavoriteStationResponse {
  /**
   * Gson sets this through reflection because there is no setter or constructor, so it stays null
   * when the key is missing from the JSON.
   */
  @SerializedName(value = "locations")
  private List<StationLocation> locations;

  public final List<StationLocation> getLocations() {
    return this.locations;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SaveFavoriteStationResponse)) {
      return false;
    }
    SaveFavoriteStationResponse saveFavoriteStationResponse =
        (SaveFavoriteStationResponse) other;
    if (!Intrinsics.areEqual(this.locations, saveFavoriteStationResponse.locations)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    List<StationLocation> list = this.locations;
    // A null list hashes to 0, which agrees with equals, since equals treats two null lists as
    // equal.
    return (list == null) ? 0 : list.hashCode();
  }

  @Override
  public final String toString() {
    return "SaveFavoriteStationResponse(locations=" + this.locations + ")";
  }
}
