// Stand-in for ArcGIS Runtime's Callout: a view shown over the map at a map location. The content view is added to
// the MapView while the callout shows, placed at the location's screen point.
package com.esri.arcgisruntime.mapping.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.geometry.Point;

public final class Callout {
  public static final class Style {
    private int borderWidth = 1;

    public int getBorderWidth() {
      return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
      this.borderWidth = borderWidth;
    }
  }

  private final MapView mapView;
  private final Style style = new Style();
  private Point location;
  private View content;
  private View shown;

  Callout(MapView mapView) {
    this.mapView = mapView;
  }

  public Style getStyle() {
    return style;
  }

  public Point getLocation() {
    return location;
  }

  public void setLocation(Point location) {
    this.location = location;
    place();
  }

  public View getContent() {
    return content;
  }

  public void setContent(View content) {
    this.content = content;
  }

  public boolean isShowing() {
    return shown != null;
  }

  public void show() {
    if (content == null || location == null) return;
    if (shown != content) {
      removeShown();
      if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
      mapView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      shown = content;
    }
    place();
  }

  public void dismiss() {
    removeShown();
  }

  private void removeShown() {
    if (shown != null) mapView.removeView(shown);
    shown = null;
  }

  /** Puts the shown view at its location's screen point (called again when the viewpoint changes). */
  void place() {
    if (shown == null || location == null) return;
    android.graphics.Point p = mapView.locationToScreen(location);
    if (p == null) return;
    shown.setTranslationX(p.x);
    shown.setTranslationY(p.y);
  }
}
