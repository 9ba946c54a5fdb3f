// Stand-in for ArcGIS Runtime's MapView: a FrameLayout holding a map, its viewpoint (centre, scale and rotation in Web
// Mercator), graphics overlays, a callout and a location display. Nothing is drawn; screen and map positions convert
// through the current viewpoint and the view's size. identifyLayersAsync queries each visible FeatureLayer's service
// (POST <table url>/query) for features in an envelope around the tapped point. The futures it returns are complete
// when returned (the query runs on the calling thread).
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.DoneFuture;
import com.esri.arcgisruntime.internal.Http;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.GeoElement;

public class MapView extends FrameLayout {
  private static final SpatialReference MAP_SR = SpatialReferences.getWebMercator();
  /** Scale of the whole world (the top tiling level) until a viewpoint says otherwise. */
  private static final double WORLD_SCALE = 2 * Math.PI * 6378137.0 / 256 * 96 / 0.0254;

  private ArcGISMap map;
  private final List<GraphicsOverlay> graphicsOverlays = new ArrayList<>();
  private final Callout callout = new Callout(this);
  private LocationDisplay locationDisplay;
  private boolean attributionTextVisible = true;
  private double centerX;
  private double centerY;
  private double scale = WORLD_SCALE;
  private double rotation;
  private Geometry pendingFit;
  private double pendingPadding;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArcGISMap getMap() {
    return map;
  }

  /** Shows the map: its layers load, and the view goes to the map's initial viewpoint. */
  public void setMap(ArcGISMap map) {
    this.map = map;
    if (map == null) return;
    for (Layer layer : map.getBasemap().getBaseLayers()) layer.loadAsync();
    for (Layer layer : new ArrayList<>(map.getOperationalLayers())) layer.loadAsync();
    if (map.getInitialViewpoint() != null) setViewpointGeometryAsync(map.getInitialViewpoint().getTargetGeometry());
  }

  public LocationDisplay getLocationDisplay() {
    if (locationDisplay == null) locationDisplay = new LocationDisplay(this);
    return locationDisplay;
  }

  public List<GraphicsOverlay> getGraphicsOverlays() {
    return graphicsOverlays;
  }

  public Callout getCallout() {
    return callout;
  }

  public boolean isAttributionTextVisible() {
    return attributionTextVisible;
  }

  public void setAttributionTextVisible(boolean visible) {
    attributionTextVisible = visible;
  }

  public double getMapRotation() {
    return rotation;
  }

  public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
    Point p = toMap(center);
    centerX = p.getX();
    centerY = p.getY();
    this.scale = scale;
    pendingFit = null;
    callout.place();
    return DoneFuture.of(true);
  }

  public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry) {
    return setViewpointGeometryAsync(geometry, 0.0);
  }

  /** Fits the geometry's extent in the view, keeping {@code padding} (dp) free at each edge. */
  public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry, double padding) {
    Envelope extent = toMap(geometry).getExtent();
    if (extent == null) return DoneFuture.of(false);
    centerX = (extent.getXMin() + extent.getXMax()) / 2;
    centerY = (extent.getYMin() + extent.getYMax()) / 2;
    double w = extent.getXMax() - extent.getXMin(), h = extent.getYMax() - extent.getYMin();
    if (w > 0 || h > 0) {
      if (getWidth() > 0 && getHeight() > 0) {
        double pad = 2 * padding * getResources().getDisplayMetrics().density;
        double freeW = Math.max(1, getWidth() - pad), freeH = Math.max(1, getHeight() - pad);
        scale = Math.max(w / freeW, h / freeH) * dpi() / 0.0254;
        pendingFit = null;
      } else {
        pendingFit = geometry;
        pendingPadding = padding;
      }
    }
    callout.place();
    return DoneFuture.of(true);
  }

  public ListenableFuture<Boolean> setViewpointRotationAsync(double angle) {
    rotation = angle;
    callout.place();
    return DoneFuture.of(true);
  }

  /** The map location (Web Mercator) under a screen point. */
  public Point screenToLocation(android.graphics.Point screenPoint) {
    if (map == null || screenPoint == null) return null;
    double res = resolution(), t = Math.toRadians(rotation);
    double ux = screenPoint.x - getWidth() / 2.0, uy = getHeight() / 2.0 - screenPoint.y;
    double dx = (ux * Math.cos(t) + uy * Math.sin(t)) * res;
    double dy = (-ux * Math.sin(t) + uy * Math.cos(t)) * res;
    return new Point(centerX + dx, centerY + dy, MAP_SR);
  }

  /** The screen point of a map location. */
  public android.graphics.Point locationToScreen(Point mapPoint) {
    if (mapPoint == null) return null;
    Point p = toMap(mapPoint);
    double res = resolution(), t = Math.toRadians(rotation);
    double dx = (p.getX() - centerX) / res, dy = (p.getY() - centerY) / res;
    double ux = dx * Math.cos(t) - dy * Math.sin(t), uy = dx * Math.sin(t) + dy * Math.cos(t);
    return new android.graphics.Point((int) Math.round(getWidth() / 2.0 + ux), (int) Math.round(getHeight() / 2.0 - uy));
  }

  /**
   * The features of each visible feature layer within {@code tolerance} dp of the screen point, at most
   * {@code maximumResults} a layer. Popups are not made, so {@code returnPopupsOnly} changes nothing.
   */
  public ListenableFuture<List<IdentifyLayerResult>> identifyLayersAsync(android.graphics.Point screenPoint,
      double tolerance, boolean returnPopupsOnly, int maximumResults) {
    List<IdentifyLayerResult> results = new ArrayList<>();
    Point tap = screenToLocation(screenPoint);
    if (tap == null) return DoneFuture.of(results);
    double half = tolerance * getResources().getDisplayMetrics().density * resolution();
    Envelope around = new Envelope(tap.getX() - half, tap.getY() - half, tap.getX() + half, tap.getY() + half, MAP_SR);
    try {
      for (Layer layer : new ArrayList<>(map.getOperationalLayers())) {
        if (!(layer instanceof FeatureLayer) || !layer.isVisible()) continue;
        List<GeoElement> elements = query((FeatureLayer) layer, around, maximumResults);
        if (!elements.isEmpty()) results.add(new IdentifyLayerResult(layer, elements));
      }
    } catch (Exception e) {
      return DoneFuture.failed(e);
    }
    return DoneFuture.of(results);
  }

  private List<GeoElement> query(FeatureLayer layer, Envelope around, int maximumResults) throws Exception {
    ServiceFeatureTable table = layer.getFeatureTable();
    String where = layer.getDefinitionExpression();
    Map<String, String> form = new LinkedHashMap<>();
    form.put("where", where == null || where.isEmpty() ? "1=1" : where);
    form.put("geometry", around.toJson());
    form.put("geometryType", "esriGeometryEnvelope");
    form.put("inSR", String.valueOf(MAP_SR.getWkid()));
    form.put("spatialRel", "esriSpatialRelIntersects");
    form.put("outFields", "*");
    form.put("returnGeometry", "true");
    form.put("outSR", String.valueOf(MAP_SR.getWkid()));
    form.put("f", "json");
    JSONObject answer = new JSONObject(Http.postForm(table.getUri() + "/query", form, table.getCredential()));
    if (answer.has("error")) throw new java.io.IOException(answer.getJSONObject("error").optString("message"));
    List<GeoElement> elements = new ArrayList<>();
    JSONArray features = answer.optJSONArray("features");
    for (int i = 0; features != null && i < features.length() && elements.size() < maximumResults; i++) {
      JSONObject f = features.getJSONObject(i);
      Map<String, Object> attributes = new LinkedHashMap<>();
      JSONObject attrs = f.optJSONObject("attributes");
      if (attrs != null) {
        for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
          String key = keys.next();
          Object value = attrs.get(key);
          attributes.put(key, value == JSONObject.NULL ? null : value);
        }
      }
      JSONObject g = f.optJSONObject("geometry");
      Geometry geometry = g != null && g.has("x") && g.has("y") ? new Point(g.getDouble("x"), g.getDouble("y"), MAP_SR) : null;
      elements.add(new Feature(attributes, geometry));
    }
    return elements;
  }

  public void pause() {
  }

  public void resume() {
  }

  /** Releases the view: the location display stops. */
  public void dispose() {
    if (locationDisplay != null) locationDisplay.stop();
  }

  /** Moves the centre, keeping scale and rotation (the location display's RECENTER). */
  void centerOn(Point mapPoint) {
    Point p = toMap(mapPoint);
    centerX = p.getX();
    centerY = p.getY();
    callout.place();
  }

  /** Moves the map with a finger drag of (dx, dy) pixels. */
  void panByPixels(float dx, float dy) {
    Point c = screenToLocation(new android.graphics.Point(Math.round(getWidth() / 2f + dx), Math.round(getHeight() / 2f + dy)));
    if (c != null) centerOn(c);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (pendingFit != null && w > 0 && h > 0) setViewpointGeometryAsync(pendingFit, pendingPadding);
    callout.place();
  }

  private double dpi() {
    return getResources().getDisplayMetrics().densityDpi;
  }

  /** Map metres per screen pixel at the current scale. */
  private double resolution() {
    return scale * 0.0254 / dpi();
  }

  /** A point in the map's reference; one without a reference is taken as in it already. */
  private static Point toMap(Point p) {
    return p.getSpatialReference() == null ? new Point(p.getX(), p.getY(), MAP_SR) : (Point) GeometryEngine.project(p, MAP_SR);
  }

  private static Geometry toMap(Geometry g) {
    if (g instanceof Point) return toMap((Point) g);
    return g.getSpatialReference() == null ? g : GeometryEngine.project(g, MAP_SR);
  }
}
