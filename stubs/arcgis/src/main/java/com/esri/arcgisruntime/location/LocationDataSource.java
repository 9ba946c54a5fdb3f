// Stand-in for ArcGIS Runtime's LocationDataSource: here only its Location, a device position as the runtime reports it.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;

public final class LocationDataSource {
  private LocationDataSource() {
  }

  public static final class Location {
    private final Point position;

    public Location(Point position) {
      this.position = position;
    }

    /** The position in WGS84: x = longitude, y = latitude. */
    public Point getPosition() {
      return position;
    }
  }
}
