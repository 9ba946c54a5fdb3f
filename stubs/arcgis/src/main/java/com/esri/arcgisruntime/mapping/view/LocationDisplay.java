// Stand-in for ArcGIS Runtime's LocationDisplay: the device position for a MapView, taken from Android's
// LocationManager (GPS and network providers); with RECENTER the map follows it. Nothing is drawn.
package com.esri.arcgisruntime.mapping.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.location.LocationDataSource;

/**
 * Unlike ArcGIS Runtime, where positions come through a LocationDataSource (by default an
 * AndroidLocationDataSource) that can be replaced, this stub always registers its own listener
 * with LocationManager, asking for updates every second. It has no method to remove a status
 * listener, which ArcGIS Runtime provides.
 */
public final class LocationDisplay {
  /**
   * This stub has only OFF and RECENTER. ArcGIS Runtime also has NAVIGATION and
   * COMPASS_NAVIGATION.
   */
  public enum AutoPanMode {
    OFF,
    RECENTER
  }

  public interface LocationChangedListener {
    void onLocationChanged(LocationChangedEvent event);
  }

  public interface DataSourceStatusChangedListener {
    void onStatusChanged(DataSourceStatusChangedEvent event);
  }

  public static final class LocationChangedEvent {
    private final LocationDataSource.Location location;

    LocationChangedEvent(LocationDataSource.Location location) {
      this.location = location;
    }

    public LocationDataSource.Location getLocation() {
      return location;
    }
  }

  public static final class DataSourceStatusChangedEvent {
    private final boolean started;
    private final Throwable error;

    DataSourceStatusChangedEvent(boolean started, Throwable error) {
      this.started = started;
      this.error = error;
    }

    public boolean isStarted() {
      return started;
    }

    public Throwable getError() {
      return error;
    }
  }

  private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

  private final MapView mapView;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<LocationChangedListener> locationListeners = new ArrayList<>();
  private final List<DataSourceStatusChangedListener> statusListeners = new ArrayList<>();
  private AutoPanMode autoPanMode = AutoPanMode.OFF;
  private boolean started;
  private boolean starting;
  private Point mapLocation;

  private final LocationListener androidListener = new LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      deliver(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  };

  LocationDisplay(MapView mapView) {
    this.mapView = mapView;
  }

  public AutoPanMode getAutoPanMode() {
    return autoPanMode;
  }

  public void setAutoPanMode(AutoPanMode autoPanMode) {
    this.autoPanMode = autoPanMode;
  }

  public void addLocationChangedListener(LocationChangedListener listener) {
    locationListeners.add(listener);
  }

  public boolean removeLocationChangedListener(LocationChangedListener listener) {
    return locationListeners.remove(listener);
  }

  public void addDataSourceStatusChangedListener(DataSourceStatusChangedListener listener) {
    statusListeners.add(listener);
  }

  public boolean isStarted() {
    return started;
  }

  /** Whether the position is shown on the map once there is one (always, here). */
  public boolean isShowLocation() {
    return true;
  }

  /** The last position in the map's reference (Web Mercator); x and y are 0 before the first fix. */
  public Point getMapLocation() {
    return mapLocation != null ? mapLocation : new Point(0.0, 0.0, SpatialReferences.getWebMercator());
  }

  /** Starts on the main thread's next turn, asking the providers for updates (the app must hold a location permission). */
  public void startAsync() {
    if (started || starting) return;
    starting = true;
    main.post(this::start);
  }

  public void stop() {
    starting = false;
    if (!started) return;
    locationManager().removeUpdates(androidListener);
    started = false;
    fireStatus(null);
  }

  private LocationManager locationManager() {
    return (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
  }

  private void start() {
    if (!starting) return;
    starting = false;
    Context context = mapView.getContext();
    boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    if (!permitted) {
      fireStatus(new SecurityException("no location permission"));
      return;
    }
    LocationManager lm = locationManager();
    Location last = null;
    try {
      for (String provider : PROVIDERS) {
        if (!lm.getAllProviders().contains(provider)) continue;
        lm.requestLocationUpdates(provider, 1000L, 0f, androidListener, Looper.getMainLooper());
        Location known = lm.getLastKnownLocation(provider);
        if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
      }
    } catch (SecurityException e) {
      fireStatus(e);
      return;
    }
    started = true;
    fireStatus(null);
    if (last != null) deliver(last);
  }

  private void fireStatus(Throwable error) {
    DataSourceStatusChangedEvent event = new DataSourceStatusChangedEvent(started, error);
    for (DataSourceStatusChangedListener l : new ArrayList<>(statusListeners)) l.onStatusChanged(event);
  }

  private void deliver(Location location) {
    Point position = new Point(location.getLongitude(), location.getLatitude(), SpatialReferences.getWgs84());
    mapLocation = (Point) GeometryEngine.project(position, SpatialReferences.getWebMercator());
    if (autoPanMode == AutoPanMode.RECENTER) mapView.centerOn(mapLocation);
    LocationChangedEvent event = new LocationChangedEvent(new LocationDataSource.Location(position));
    for (LocationChangedListener l : new ArrayList<>(locationListeners)) l.onLocationChanged(event);
  }
}
