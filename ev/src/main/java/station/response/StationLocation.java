/*
 * Models one charging location from a JSON reply: its connectors, coordinate, operator, distance,
 * duration, open state, id, logo path, name and average rating, all filled by Gson and all
 * nullable. It nests StationConnector, StationCoordinate and StationOperator, and its equals and
 * hashCode delegate to theirs, so two locations match only when every nested value matches too.
 * SaveFavoriteStationResponse holds a list of these, so its own equality depends on this class.
 */
package station.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StationLocation {
  /**
   * Gson fills every field by reflection from the named key and leaves it null when the key is
   * missing; there is no constructor or setter.
   */
  @SerializedName(value = "connectors")
  private List<StationConnector> connectors;
  @SerializedName(value = "coordinate")
  private StationCoordinate coordinate;
  @SerializedName(value = "distance")
  private Double distance;
  /**
   * Boxed types throughout keep absent numbers and flags distinct from 0 or false.
   */
  @SerializedName(value = "duration")
  private Integer duration;
  @SerializedName(value = "isOpen")
  private Boolean isOpen;
  @SerializedName(value = "locationId")
  private String locationId;
  @SerializedName(value = "locationLogoPath")
  private String locationLogoPath;
  @SerializedName(value = "name")
  private String name;
  @SerializedName(value = "operator")
  private StationOperator operator;
  @SerializedName(value = "ratingAverage")
  private Double ratingAverage;

  public final List<StationConnector> getConnectors() {
    return this.connectors;
  }

  public final StationCoordinate getCoordinate() {
    return this.coordinate;
  }

  public final Double getDistance() {
    return this.distance;
  }

  public final Integer getDuration() {
    return this.duration;
  }

  public final String getLocationId() {
    return this.locationId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StationLocation)) {
      return false;
    }
    StationLocation stationLocation = (StationLocation) other;
    // List equality compares element by element, in order, through StationConnector.equals, so the
    // same connectors in a different order make the locations unequal.
    if (!Intrinsics.areEqual(this.connectors, stationLocation.connectors)) {
      return false;
    }
    // Nested objects compare by value through their own equals, not by identity.
    if (!Intrinsics.areEqual(this.coordinate, stationLocation.coordinate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.distance, stationLocation.distance)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.duration, stationLocation.duration)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isOpen, stationLocation.isOpen)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.locationId, stationLocation.locationId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.locationLogoPath, stationLocation.locationLogoPath)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, stationLocation.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.operator, stationLocation.operator)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ratingAverage, stationLocation.ratingAverage)) {
      return false;
    }
    return true;
  }

  public final String getLocationLogoPath() {
    return this.locationLogoPath;
  }

  public final String getName() {
    return this.name;
  }

  public final StationOperator getOperator() {
    return this.operator;
  }

  @Override
  public final int hashCode() {
    // i holds the rating's hash and stays 0 when the rating is null.
    int i = 0;
    List<StationConnector> list = this.connectors;
    // Applies acc * 31 + h over the ten fields in declaration order, starting from the connectors'
    // hash. For example, with only ratingAverage set, every earlier step yields 0 and the result
    // equals ratingAverage.hashCode().
    int i2 = list == null ? 0 : list.hashCode();
    StationCoordinate coordinate = this.coordinate;
    int i3 = (i2 * 31) + (coordinate == null ? 0 : coordinate.hashCode());
    Double d = this.distance;
    int i4 = (i3 * 31) + (d == null ? 0 : d.hashCode());
    Integer num = this.duration;
    int i5 = (i4 * 31) + (num == null ? 0 : num.hashCode());
    Boolean bool = this.isOpen;
    int i6 = (i5 * 31) + (bool == null ? 0 : bool.hashCode());
    String str = this.locationId;
    int i7 = (i6 * 31) + (str == null ? 0 : str.hashCode());
    String str2 = this.locationLogoPath;
    int i8 = (i7 * 31) + (str2 == null ? 0 : str2.hashCode());
    String str3 = this.name;
    int i9 = (i8 * 31) + (str3 == null ? 0 : str3.hashCode());
    StationOperator stationOperator = this.operator;
    int i10 = (i9 * 31) + (stationOperator == null ? 0 : stationOperator.hashCode());
    Double d2 = this.ratingAverage;
    if (d2 != null) {
      i = d2.hashCode();
    }
    return (i10 * 31) + i;
  }

  public final Double getRatingAverage() {
    return this.ratingAverage;
  }

  /**
   * Named isOpen rather than getIsOpen, and it returns a boxed Boolean, so callers must handle
   * null.
   */
  public final Boolean isOpen() {
    return this.isOpen;
  }

  @Override
  public final String toString() {
    List<StationConnector> list = this.connectors;
    StationCoordinate coordinate = this.coordinate;
    Double d = this.distance;
    Integer num = this.duration;
    Boolean bool = this.isOpen;
    String str = this.locationId;
    String str2 = this.locationLogoPath;
    String str3 = this.name;
    StationOperator stationOperator = this.operator;
    Double d2 = this.ratingAverage;
    // The text is labelled SaveFavoriteStationResponseItem, not StationLocation, so log searches
    // must use that label.
    return "SaveFavoriteStationResponseItem(connectors=" + list + ", coordinate=" + coordinate + ", distance=" + d + ", duration=" + num + ", isOpen=" + bool + ", locationId=" + str + ", locationLogoPath=" + str2 + ", name=" + str3 + ", operator=" + stationOperator + ", ratingAverage=" + d2 + ")";
  }
}
