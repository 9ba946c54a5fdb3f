// Stand-in for Gissoft's UnitConverter.CoordinateConverter: latitude/longitude (WGS84, degrees) to Web Mercator metres
// (EPSG:3857, spherical Mercator on the WGS84 semi-major axis).
package Gissoft.UnitConverter;

public final class CoordinateConverter {
  private static final double R = 6378137.0;
  private static final double MAX_LAT = 85.0511287798066;

  private CoordinateConverter() {
  }

  /** A Web Mercator position. */
  public static final class WebMercatorPoint {
    public final double X;
    public final double Y;

    WebMercatorPoint(double x, double y) {
      X = x;
      Y = y;
    }
  }

  public static WebMercatorPoint LLT2WebMercator(double latitude, double longitude) {
    double phi = Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude)));
    return new WebMercatorPoint(R * Math.toRadians(longitude), R * Math.log(Math.tan(Math.PI / 4 + phi / 2)));
  }
}
