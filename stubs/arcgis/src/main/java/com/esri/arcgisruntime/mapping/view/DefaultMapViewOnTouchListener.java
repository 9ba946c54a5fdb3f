// Stand-in for ArcGIS Runtime's DefaultMapViewOnTouchListener: turns touches on a MapView into taps, pans and
// two-finger rotation.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pinch zoom, double-tap zoom, fling and long press are not handled in this stub, unlike ArcGIS
 * Runtime's listener, which zooms the map on pinch and on double tap.
 */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener {
  private final MapView mapView;
  private final GestureDetector gestures;
  private double lastAngle = Double.NaN;

  public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
    this.mapView = mapView;
    this.gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(e);
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e2.getPointerCount() > 1) return false;
        DefaultMapViewOnTouchListener.this.mapView.panByPixels(distanceX, distanceY);
        return true;
      }
    });
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    int action = event.getActionMasked();
    if (event.getPointerCount() >= 2 && action != MotionEvent.ACTION_POINTER_UP) {
      double angle = Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
      if (action == MotionEvent.ACTION_MOVE && !Double.isNaN(lastAngle)) {
        // screen y grows downwards, so a counter-clockwise turn lowers the angle
        onRotate(event, lastAngle - angle);
      }
      lastAngle = angle;
    } else {
      lastAngle = Double.NaN;
    }
    gestures.onTouchEvent(event);
    return true;
  }

  public boolean onSingleTapConfirmed(MotionEvent event) {
    return false;
  }

  /** Turns the map by the angle (degrees, counter-clockwise). */
  public boolean onRotate(MotionEvent event, double rotationAngle) {
    mapView.setViewpointRotationAsync(mapView.getMapRotation() + rotationAngle);
    return true;
  }
}
